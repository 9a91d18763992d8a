/*
 * Lets rubric code pass the stream as the first argument of executeDomainState instead of calling
 * it on the stream. Both overloads only forward to the receiver-style call.
 */
package com.elvavio.normerex.ui.rubric

import app.network.client.Resource
import com.airbnb.mvrx.Async
import io.reactivex.Observable

/** executeDomainState as the rubric actions call it, with the stream first. */
fun <T> RubricViewModel.executeDomainState(
    observable: Observable<out Resource<out T>>,
    disableLoading: Boolean,
    stateReducer: RubricState.(Async<T>) -> RubricState
) = observable.executeDomainState(disableLoading = disableLoading, stateReducer = stateReducer)

/**
 * Same forwarding without disableLoading, so that call's default applies.
 */
fun <T> RubricViewModel.executeDomainState(
    observable: Observable<out Resource<out T>>,
    stateReducer: RubricState.(Async<T>) -> RubricState
) = observable.executeDomainState(stateReducer = stateReducer)
