/*
 * A non-null string id plus a resort id that may be null.
 */
package app.resort.summary

interface ContentIdentified {
    val id: String

    val resortId: String?
}
