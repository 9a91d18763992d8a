/*
 * Search list row whose layout is swapped between the selected and unselected look, with
 * contentText keeping the text so it survives each re-inflation. setIsSelectedItem must run before
 * setText, as content is only assigned there.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SearchItemView(context: Context) : ConstraintLayout(context, null, 0) {
    private lateinit var content: TextView
    var contentText: String = ""

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setIsSelectedItem(isSelected: Boolean) {
        removeAllViews()
        inflate(context, if (isSelected) R.layout.item_search_selected else R.layout.item_search, this)
        content = findViewById(R.id.item_name)
        content.text = contentText
    }

    fun setText(titleText: CharSequence) {
        contentText = titleText.toString()
        content.text = titleText
    }

}
