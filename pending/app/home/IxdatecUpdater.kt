package app.home

import com.airbnb.mvrx.Async
import com.elvavio.normerex.domain.model.content.Signature
import com.elvavio.normerex.ui.home.HomeState

/**
 * Reducer for currentIxdatec; a successful load may carry a null Signature.
 */
object IxdatecUpdater : Function2<HomeState, Async<Signature?>, HomeState> {

    override fun invoke(homeState: HomeState, signatureAsync: Async<Signature?>): HomeState {
        return homeState.copy(currentIxdatec = signatureAsync)
    }
}
