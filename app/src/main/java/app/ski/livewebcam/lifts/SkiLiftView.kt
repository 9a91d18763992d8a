/*
 * Shows one ski lift row inflated from item_ski_lift, with the lift name, the lift type in italic,
 * an open-status text from a string resource, a status colour parsed from text and a click
 * listener on the container. Each setter looks up its child view on every call instead of caching
 * it, so the setters can run in any order after construction.
 */
package app.ski.livewebcam.lifts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

@SuppressLint("ViewConstructor")
class SkiLiftView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.item_ski_lift, this)
        val liftTypeView = findViewById<TextView>(R.id.liftTypeView)
        liftTypeView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        findViewById<View>(R.id.container).setOnClickListener(listener)
    }

    fun setLiftOpenStatus(@StringRes openStatus: Int) {
        findViewById<TextView>(R.id.openStatusTextView).text = resources.getString(openStatus)
    }

    fun setStatusColor(status: CharSequence) {
        // Color.parseColor accepts forms such as "#RRGGBB", so "#FF0000" gives opaque red, and
        // throws IllegalArgumentException for text it cannot parse.
        val parsedColor = Color.parseColor(status.toString())
        findViewById<TextView>(R.id.openStatusTextView).setTextColor(parsedColor)
    }

    fun setText(name: CharSequence) {
        findViewById<TextView>(R.id.skiLiftName).text = name
    }

    fun setTypeText(type: CharSequence) {
        findViewById<TextView>(R.id.liftTypeView).text = type
    }

}
