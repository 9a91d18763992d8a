package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.ixdatec.CurrentIxdatec
import com.elvavio.normerex.ui.home.HomeState

/**
 * Reducer for currentIxdatec; a successful load may carry a null Signature.
 */
object IxdatecUpdater : Function2<HomeState, Async<CurrentIxdatec>, HomeState> {

    override fun invoke(homeState: HomeState, signatureAsync: Async<CurrentIxdatec>): HomeState {
        return homeState.copy(currentIxdatec = signatureAsync)
    }
}
