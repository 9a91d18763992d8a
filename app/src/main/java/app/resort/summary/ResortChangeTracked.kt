/*
 * A non-null changed string and a resort id that may be null.
 */
package app.resort.summary

interface ResortChangeTracked {
    val changed: String

    val resortId: String?
}
