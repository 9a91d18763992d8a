/*
 * Shows a person's picture, title and subtitle from seminar_detail_person_item. The whole row
 * takes the click listener, and each text view hides itself when given empty text.
 */
package app.seminar.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadImage
import com.elvavio.normerex.R
import android.widget.ImageView
import android.widget.TextView

@SuppressLint("ViewConstructor")
internal class SeminarDetailPersonView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        View.inflate(context, R.layout.seminar_detail_person_item, this)
    }

    fun setClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(onClickListener)
    }

    fun setPictureUrl(imageUrl: String?) {
        findViewById<ImageView>(R.id.seminarDetailPersonImage).loadImage(imageUrl)
    }

    fun setTitle(text: CharSequence) {
        // Only zero-length text hides the view; whitespace-only text stays visible, unlike the
        // tooltip title, which checks isBlank. Visibility is set on every call, so a later
        // non-empty title shows again.
        findViewById<TextView>(R.id.seminarDetailPersonTitle).visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.seminarDetailPersonTitle).text = text
    }

    fun setSubTitle(text: CharSequence) {
        findViewById<TextView>(R.id.seminarDetailPersonSubTitle).visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.seminarDetailPersonSubTitle).text = text
    }
}
