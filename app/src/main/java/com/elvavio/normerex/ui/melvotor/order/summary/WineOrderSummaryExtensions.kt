package com.elvavio.normerex.ui.melvotor.order.summary

import app.analytics.melvotor.EcommerceTransaction
import app.analytics.melvotor.MelvoTorEvent
import app.network.client.Resource
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import io.reactivex.Observable

/**
 * Runs the request and reduces each of its results into the state, as the view model's own
 * executeDomainState does for a receiver.
 */
internal fun <S : MvRxState, T> BaseViewModel<S>.executeDomainState(request: Observable<out Resource<out T>>, stateReducer: S.(Async<T>) -> S) =
    request.executeDomainState(stateReducer = stateReducer)

/**
 * The wine order's analytics. Firebase Analytics is a stand-in here (nothing is sent), so the
 * purchase and the screen's events stop at this logger.
 */
internal fun BaseViewModel<*>.getEventLogger() = WineOrderEventLogger

internal object WineOrderEventLogger {
    val tracker = this

    fun trackPurchase(tr: EcommerceTransaction) = Unit

    fun trackEvent(melvotorEvent: MelvoTorEvent) = Unit
}
