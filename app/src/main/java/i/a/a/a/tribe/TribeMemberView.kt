/*
 * Card for one tribe member that inflates its layout into itself and sets the member's name and
 * picture.
 */
package i.a.a.a.tribe

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.core.common.ui.loadPicture
import com.elvavio.normerex.R

class TribeMemberView(context: Context) : CardView(context, null, 0) {

    private val nameText: TextView
    private val pictureImage: ImageView

    init {
        FrameLayout.inflate(context, R.layout.tribe_member_item, this)
        nameText = findViewById(R.id.member_name_textView)
        pictureImage = findViewById(R.id.member_picture_imageView)
    }

    fun setName(name: CharSequence) {
        nameText.text = name
    }

    /**
     * The URL may be null; loading, and what shows in that case, is left to loadPicture.
     */
    fun setPicture(pictureUrl: String?) {
        loadPicture(pictureImage, pictureUrl)
    }
}
