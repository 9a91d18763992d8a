/*
 * Short aliases the contact form calls: the loading row, the trip and profile lookups on
 * UserRepository, and the dispatcher's analytics handler with the call that passes a wine order
 * event to it.
 */
package com.elvavio.normerex.ui.melvotor.order.contact

import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.melvotor.MelvoTorEvent
import app.outline.addLoadingModel
import app.trip.dates.UserRepository
import com.airbnb.epoxy.EpoxyController

/** Adds the loading row of the contact form. */
fun addLoading(id: String, controller: EpoxyController) = addLoadingModel(id, controller)

fun UserRepository.fetchTrip(tripId: Long) = getTrip(tripId)

fun UserRepository.fetchUserProfile() = getUserProfile()

val ResortEventDispatcher.dispatcher: AnalyticsEventHandler get() = handler

fun AnalyticsEventHandler.dispatch(event: MelvoTorEvent) = onEvent(event)
