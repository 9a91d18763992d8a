/*
 * A header row for the settings list: it inflates its layout once in init and lets callers set the
 * title text it shows.
 */
package app.settings

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class TitleItemRow(context: Context) : ConstraintLayout(context, null, 0) {
    private val titleView: TextView

    init {
        ViewGroup.inflate(context, R.layout.settings_item_title_row, this)
        titleView = findViewById(R.id.title)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
