/*
 * Pairs a non-null string activity id with a Long trip id.
 */
package app.resort.summary

interface SpaAvailabilityKeyed {
    val activityId: String

    val tripId: Long
}
