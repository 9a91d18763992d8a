/*
 * Declares just one member: a resort id, which may be null.
 */
package app.resort.summary

interface DresscodesResortScoped {
    val resortId: String?
}
