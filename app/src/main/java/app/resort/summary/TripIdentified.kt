/*
 * Declares just one member: a non-null Long id, with no resort id.
 */
package app.resort.summary

interface TripIdentified {
    val id: Long
}
