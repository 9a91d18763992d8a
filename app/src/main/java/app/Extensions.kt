@file:JvmName("Extensions")

package app

import android.text.TextWatcher
import android.widget.TextView
import com.elvavio.normerex.R

/**
 * The text watchers added to this view through this list, kept in the view's tag so that they can
 * all be removed at once.
 */
fun TextView.textWatchersOf(): MutableList<TextWatcher> {
    @Suppress("UNCHECKED_CAST")
    return getTag(R.id.text_watchers) as? MutableList<TextWatcher>
        ?: mutableListOf<TextWatcher>().also { setTag(R.id.text_watchers, it) }
}

/**
 * Removes every watcher kept by textWatchersOf from the view.
 */
fun TextView.removeTextWatchers() {
    val watchers = textWatchersOf()
    watchers.forEach { removeTextChangedListener(it) }
    watchers.clear()
}

/**
 * Lets go of a recycled input: its text watchers are removed.
 */
fun releaseInput(inputField: TextView) {
    inputField.removeTextWatchers()
}
