/*
 * A webcam tile that inflates its layout and shows a title and an image loaded with Glide. The
 * image falls back to a splash-screen drawable, and clicks go to the whole tile.
 */
package app.ski.weather.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elvavio.normerex.R

class WebcamBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.block_webcam, this)
    }

    /**
     * These are declared after the inflating init, so the lookups find the inflated children.
     */
    private val blockImage = findViewById<ImageView>(R.id.block_image)
    private val blockTitle = findViewById<TextView>(R.id.block_title)

    val backgroundImage: ImageView
        get() = blockImage

    val title: TextView
        get() = blockTitle

    /**
     * A null url shows the splash-screen drawable at once, and Glide is still called. A failed
     * load ends on the same drawable through error().
     */
    fun setImage(url: String?) {
        url ?: blockImage.setImageResource(R.drawable.background_splashscreen)
        Glide.with(blockImage)
                .load(url)
                .error(R.drawable.background_splashscreen)
                .into(blockImage)
    }

    /**
     * The listener is set on the tile itself, not on a child view.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        blockTitle.text = titleText
    }
}
