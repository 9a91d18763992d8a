/*
 * Custom view that shows a product's name, a Markdown description and a row of 20dp icon images.
 * The init block inflates the layout into this view and then looks up the three child views.
 * Callers fill it through the three setters, which may be called again to update what is shown.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation2.dpToPx
import app.loadImageSvg
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg
import org.koin.core.KoinComponent
import org.koin.core.inject
import io.noties.markwon.Markwon

class WineProductDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved lazily from Koin the first time it is read, which happens on the first
     * setDescription call.
     */
    private val markdownRenderer: Markwon by inject()
    private val nameText: TextView
    private val description: TextView
    private val pictoContainer: LinearLayout

    init {
        // Inflation must come before the findViewById calls, because the children exist only once
        // the layout is attached to this view.
        ViewGroup.inflate(context, R.layout.wine_product_details, this)
        nameText = findViewById(R.id.item_name)
        description = findViewById(R.id.item_description)
        pictoContainer = findViewById(R.id.picto_container)
    }

    fun setDescription(text: String) {
        // The renderer parses the text as Markdown and sets the styled result on the TextView.
        markdownRenderer.setMarkdown(description, text)
    }


    fun setImageTags(images: List<ImageSvg>) {
        // Clearing the container first means each call replaces the icons rather than adding to
        // them, and an empty list leaves the row empty.
        pictoContainer.removeAllViews()
        images.forEach { imageTag ->
            val imageView = ImageView(context)
            imageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            loadImageSvg(imageTag, imageView)
            // These lines overwrite the WRAP_CONTENT/MATCH_PARENT values set above, so each icon
            // ends up a 20dp square.
            imageView.layoutParams.height = dpToPx(20)
            imageView.layoutParams.width = dpToPx(20)
            pictoContainer.addView(imageView)
        }
    }

    fun setName(text: CharSequence) {
        nameText.text = text
    }
}
