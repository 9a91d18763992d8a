@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import app.analytics.EventModel

/**
 * The parameters of a plain event: its key's value, its label (getCategory) and its type
 * (getAction), as the events declare them.
 */
fun toEventParams(event: EventModel): Map<String, String> =
    mutableMapOf(
        "event_action" to event.key.value,
        "event_label" to event.category,
        "event_type" to event.action
    )
