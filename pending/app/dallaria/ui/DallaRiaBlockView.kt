/*
 * A block view that inflates its layout and keeps references to its image, texts, cancel button,
 * delete confirmation panel and info icon. Tapping cancel reports DELETE to the action listener
 * and then shows the confirmation panel. On that panel, yes runs the caller's listener and then
 * reports YES, while no hides the panel and reports NO. The action listener is read at the moment
 * of each tap, so it only has to be set before the taps it must see.
 */
package app.dallaria.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.normerex.home.blocks.GmCommunityBlockView
import app.normerex.views.addTripItem
import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class DallaRiaBlockView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val imageView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val dateView: TextView
    private val cancelButton: Button
    private val deleteLayout: ConstraintLayout
    private val yesButton: Button
    private val noButton: Button
    private val infoImageView: ImageView

    /**
     * Optional receiver of DELETE, YES and NO actions. When it is null, taps still show or hide
     * the panel but nothing is reported.
     */
    private var buttonsClickListener: ((action: GmCommunityBlockView.ConfirmAction) -> Unit)? = null

    init {
        inflate(context, R.layout.block_my_days, this)
        imageView = findViewById(R.id.block_image)
        titleView = findViewById(R.id.block_title)
        subtitleView = findViewById(R.id.text_subtitle)
        dateView = findViewById(R.id.text_date)
        cancelButton = findViewById(R.id.button_cancel)
        deleteLayout = findViewById(R.id.layout_delete_block)
        yesButton = findViewById(R.id.button_yes)
        noButton = findViewById(R.id.button_no)
        infoImageView = findViewById(R.id.image_info)


    }

    // A non-null listener shows the delete confirmation, null hides it
    private fun setDeleteMode(clickListener: OnClickListener?) {
        if (clickListener != null) {
            deleteLayout.visibility = View.VISIBLE
            yesButton.setOnClickListener { clickListener.onClick(it)
                buttonsClickListener?.invoke(GmCommunityBlockView.ConfirmAction.YES)
            }
            noButton.setOnClickListener { deleteLayout.visibility = View.GONE
                buttonsClickListener?.invoke(GmCommunityBlockView.ConfirmAction.NO)
            }
        } else {
            deleteLayout.visibility = View.GONE
        }
    }


    /**
     * The listener is captured now and passed to setDeleteMode on every cancel tap. If it is null,
     * cancel still reports DELETE but hides the panel instead of showing it.
     */
    fun setButtonClickListener(clickListener: OnClickListener?) {
        cancelButton.setOnClickListener {
            buttonsClickListener?.invoke(GmCommunityBlockView.ConfirmAction.DELETE)
            setDeleteMode(clickListener)
        }
    }

    fun setButtonsClickListener(clickListener: ((action: GmCommunityBlockView.ConfirmAction) -> Unit)?) {
        buttonsClickListener = clickListener
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setDate(text: CharSequence) {
        dateView.text = text
    }

    /**
     * A null image falls back to addTripItem on the image view instead of loading an image.
     */
    fun setImage(image: Image?) {
        if (image != null) {
            imageView.run {
                image.loadInto(imageView)
            }
        } else {
            imageView.run{
                addTripItem(imageView)
            }
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setImageInfoVisibility(visibility: Int) {
        infoImageView.visibility = visibility

    }

    fun setItemInfoClickListener(listener: OnClickListener?) {
        infoImageView.run {
            setOnClickListener(listener)
        }
    }

    fun setSubtitle(text: CharSequence) {
        subtitleView.text = text
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
