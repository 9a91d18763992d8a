/*
 * Shows an icon beside a text. It takes an AttributeSet, so it can be declared in XML layouts.
 * Init inflates icon_and_text, then reads the NavigationButton styleable to set the starting icon
 * and text, which setIcon and setTitle can replace later.
 */
package app.ui.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R

class IconAndTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    val titleTextView: AppCompatTextView
    val iconView: ImageView

    init {
        inflate(context, R.layout.icon_and_text, this)

        titleTextView = findViewById(R.id.text)
        iconView = findViewById(R.id.image_icon)

        // Read XML attributes
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.NavigationButton)

        // Indexes 0 and 1 are positions in the NavigationButton styleable array. When an attribute
        // is missing, null comes back, leaving no icon or empty text.
        val icon = attributes.getDrawable(0)
        val title = attributes.getString(1)

        iconView.setImageDrawable(icon)
        titleTextView.text = title

        // recycle hands the TypedArray back for reuse, so it must come after both values are read.
        attributes.recycle()
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setIcon(imageId: Int) {
        iconView.setImageResource(imageId)
    }

    fun setTitle(title: CharSequence) {
        titleTextView.text = title
    }
}
