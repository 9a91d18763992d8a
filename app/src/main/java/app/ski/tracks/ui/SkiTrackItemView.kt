/*
 * A list item view for one ski track that inflates its layout and exposes setters for name,
 * open-status text, status color, level color and click listener.
 */
package app.ski.tracks.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

/**
 * JvmOverloads adds the (Context, AttributeSet) constructor that XML inflation uses.
 */
class SkiTrackItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.item_ski_track, this)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        findViewById<View>(R.id.container).setOnClickListener(clickListener)
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on an
     * unknown format.
     */
    fun setLevelColor(colorString : String) {
        val color = Color.parseColor(colorString)
        val statusImage = findViewById<AppCompatImageView>(R.id.statusImage)
        statusImage.setColorFilter(color)
    }

    /**
     * The same parsing rule applies here; the color goes to the status text.
     */
    fun setStatusColor(status: CharSequence) {
        val color = Color.parseColor(status.toString())
        findViewById<TextView>(R.id.openStatusTextView).setTextColor(color)
    }
    fun setTrackName(name: CharSequence) {
        findViewById<TextView>(R.id.skiTrackName).text = name
    }

    /**
     * openStatus is a string resource id, resolved through resources.getString.
     */
    fun setTrackOpenStatus(openStatus: Int) {
        findViewById<TextView>(R.id.openStatusTextView).text = resources.getString(openStatus)
    }
}
