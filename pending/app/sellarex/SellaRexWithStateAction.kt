/*
 * Asks the owner's view model to read its state with SellaRexResortNavigator, then returns the
 * state with sendingResult reset to Uninitialized.
 */
package app.sellarex

import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.ui.sellarex.SellaRexState

class SellaRexWithStateAction(private val parent: SellaRexNavigationSetter)
    : Function1<SellaRexState, SellaRexState> {
    override fun invoke(state: SellaRexState): SellaRexState {
        parent.owner.viewModel.readState(SellaRexResortNavigator(parent.owner.viewModel))
        return state.copy(sendingResult = Uninitialized)
    }
}
