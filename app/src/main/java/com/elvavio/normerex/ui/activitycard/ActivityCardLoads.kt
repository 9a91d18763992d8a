package com.elvavio.normerex.ui.activitycard

import app.activitycard.ActivityCardCurrentTripLoader
import app.activitycard.ActivityCardDataLoader
import app.activitycard.ActivityCardWishListLoader
import app.network.client.Resource
import com.airbnb.mvrx.Async
import io.reactivex.Observable

/**
 * Loads the card and the resort; each loader skips what is already loading.
 */
fun ActivityCardViewModel.ensureActivityCardLoaded() = readState(ActivityCardDataLoader(this))

/**
 * Once the card is there, loads its slots: spa availability for a spa card, timeslots for the
 * others.
 */
fun ActivityCardViewModel.ensureActivityCardDataLoaded() = readState { state ->
    state.activityCard()?.let { card -> readState(card.updateVideosIfNeed()) }
}

fun ActivityCardViewModel.ensureWishListStatusLoaded() = readState(ActivityCardWishListLoader(this))

fun ActivityCardViewModel.ensureCurrentTripLoaded() = readState(ActivityCardCurrentTripLoader(this))

fun ActivityCardViewModel.ensureSyleNorLoaded() = readState(ActivityCardDataLoader(this))

/** executeDomainState as the loaders call it, with the stream first. */
fun <T> ActivityCardViewModel.executeDomainState(
    observable: Observable<out Resource<out T>>,
    stateSetter: ActivityCardState.(Async<T>) -> ActivityCardState
) = observable.executeDomainState(stateReducer = stateSetter)
