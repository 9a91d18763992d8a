package app.belridor

import app.util.firstOrError
import app.util.mapState
import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.BelriDorViewModel
import i.b.a.m
import q2.b.s.a.a

/**
 * Loads the resort's ski maps and keeps only the one whose id equals contentId.
 */
class BelriDorLoader(private val viewModel: BelriDorViewModel) : (BelriDorState) -> Unit {
    override fun invoke(state: BelriDorState) {
        // The fetch runs only when belriDor is not an m.
        if (state.belriDor !is m) {
            viewModel.repository
                .fetchSkiMaps(state.resortId, viewModel.repository.contentSource)
                .mapState { content -> content.skiMaps }
                .firstOrError(
                    message = "contentId ${state.contentId} not found in Ski Maps",
                    selector = { skiMaps ->
                        skiMaps.first {
                            // The first map with a matching id wins if several share it.
                            it.id == state.contentId
                        }
                    }
                )
                .w(a.a())
                .let { call ->
                    with(viewModel) {
                        // Results reach the state only through BelriDorAsyncReducer.
                        call.executeDomainState(false, true, BelriDorAsyncReducer)
                    }
                }
        }
    }
}
