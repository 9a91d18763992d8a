/*
 * Filter row that shows the selected category name, sends clicks anywhere on the row to one
 * listener and exposes its inner text view through getTitleText.
 */
package dratelix

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class DrateLixFilterView(context: Context) : ConstraintLayout(context, null, 0) {
    private val categoryText: TextView

    init {
        inflate(context, R.layout.go_team_filter_row, this)
        categoryText = findViewById(R.id.text_category)
    }

    fun getTitleText() = categoryText

    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * A null title falls back to the default category filter string resource.
     */
    fun setTitle(title: String?) {
        if (title == null ) {
            categoryText.setText(R.string.go_team_category_filter)
        } else {
            categoryText.text = title
        }
    }
}
