/*
 * Header row that inflates its layout and offers setters for the user name and picture; the
 * row-wide click listener is separate from editView, a public @JvmField callers handle themselves.
 */
package app.profile.dispatch

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadImage
import com.elvavio.normerex.R

class ProfileHeaderRow(context: Context) : ConstraintLayout(context, null, 0) {

    private val userNameView: TextView
    @JvmField
    val editView: TextView
    private val pictureView: ImageView

    init {
        inflate(context, R.layout.profile_dispatch_header_row, this)
        userNameView = findViewById(R.id.profile_username)
        editView = findViewById(R.id.text_profile_edit)
        pictureView = findViewById(R.id.profile_picture_imageView)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setUserName(userName: CharSequence) {
        userNameView.text = userName
    }

    fun setUserPicture(pictureUrl: String?) {
        // The 0 and 4 are passed straight to app.loadImage, and a null URL is forwarded unchanged.
        pictureView.loadImage(pictureUrl, 0, 4)
    }
}
