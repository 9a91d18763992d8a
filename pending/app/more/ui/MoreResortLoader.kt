/*
 * Requests the resort for the state's resortId, maps it through ResortMenuMoreSelector and has the
 * view model store each async update with MoreAsyncReducer. The request is skipped when the check
 * below excludes the current nodes.
 */
package app.more.ui

import app.resort.data.ResortMenuMoreSelector
import app.util.mapState
import com.elvavio.normerex.ui.more.MoreState
import com.elvavio.normerex.ui.more.MoreViewModel
import i.b.a.m
import i.b.a.s0

class MoreResortLoader(
    private val viewModel: MoreViewModel
) : (MoreState) -> Unit {
    override fun invoke(state: MoreState) {
        // Nodes are only requested when they are neither m nor s0
        if (state.nodes !is m &&
            state.nodes !is s0
        ) {
            viewModel.executeDomainState(
                viewModel.resortRepository.resort(state.resortId).mapState(ResortMenuMoreSelector),
                asyncReducer = MoreAsyncReducer
            )
        }
    }
}
