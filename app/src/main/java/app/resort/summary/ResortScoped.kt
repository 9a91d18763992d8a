/*
 * Holds a single resort id, which implementers may leave null.
 */
package app.resort.summary

interface ResortScoped {
    val resortId: String?
}
