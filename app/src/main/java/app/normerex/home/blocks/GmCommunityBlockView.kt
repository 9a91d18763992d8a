package app.normerex.home.blocks

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.loadSvg
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ColorValue

/**
 * GmCommunityBlockView
 * Block to present a GM activity
 */
class GmCommunityBlockView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    /* UI */
    val blockLayout: ConstraintLayout
    val iconView: ImageView
    val titleView: TextView
    val dateView: TextView
    val participantsView: TextView
    val levelView: TextView
    val joinButton: Button
    val fullButton: Button
    val imGoingButton: TextView
    @JvmField val deleteLayout: ConstraintLayout
    @JvmField val yesButton: Button
    @JvmField val noButton: Button
    val infoView: TextView

    /* Listener */
    var onActionListener: ((action: ConfirmAction) -> Unit)? = null

    /* The CTA mode on the button */
    private var buttonMode: ButtonMode = ButtonMode.JOIN

    /* The possible CTA mode on the button */
    enum class ButtonMode {
        REGISTERED, JOIN, FULL, DELETE
    }

    enum class ConfirmAction {
        DELETE, YES, NO
    }

    init {
        inflate(context, R.layout.block_gm_community, this)

        blockLayout = findViewById(R.id.block_layout)
        iconView = findViewById(R.id.image_icon)
        titleView = findViewById(R.id.block_title)
        dateView = findViewById(R.id.text_date)
        participantsView = findViewById(R.id.text_participants)
        levelView = findViewById(R.id.text_level)
        joinButton = findViewById(R.id.button_join)
        fullButton = findViewById(R.id.button_full)
        imGoingButton = findViewById(R.id.button_im_going)
        deleteLayout = findViewById(R.id.layout_delete_block)
        yesButton = findViewById(R.id.button_yes)
        noButton = findViewById(R.id.button_no)
        infoView = findViewById(R.id.text_information)
    }

    /**
     * Delete mode for the CTA, we ask confirmation to delete
     */
    private fun setDeleteMode(listener: View.OnClickListener?) {
        // With no listener, no confirmation is offered and the delete block stays hidden.
        if (listener != null) {
            // Show the delete block
            deleteLayout.visibility = View.VISIBLE

            // Handle the "Yes" button used to confirmation
            yesButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The caller's listener runs before the YES callback.
                    listener.onClick(v)

                    // Make callback
                    onActionListener?.invoke(ConfirmAction.YES)
                }
            })

            /* Handle the "No" button used to cancel */
            noButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Cancelling hides the confirmation block. The CTA keeps its DELETE mode.
                    deleteLayout.visibility = View.GONE

                    // Make callback
                    onActionListener?.invoke(ConfirmAction.NO)
                }
            })

        } else {
            deleteLayout.visibility = View.GONE
        }
    }

    /**
     * Set a click listener on the join button/cancel
     *
     * @param listener the listener behavior
     */
    fun setButtonClickListener(listener: View.OnClickListener?) {
        joinButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // buttonMode is read when the click happens, not when the listener is set. A later
                // setButtonMode call changes what the same listener does.
                if (buttonMode == ButtonMode.DELETE) {
                    // The DELETE callback fires before the confirmation block is shown.
                    onActionListener?.invoke(ConfirmAction.DELETE)
                    // In DELETE mode the listener is not called directly. It runs only when Yes is
                    // pressed.
                    setDeleteMode(listener)
                } else {
                    // Make callback
                    listener?.onClick(v)
                }
            }
        })
    }

    /**
     * Change the behavior of the button
     *
     * @param buttonMode the button behavior required
     */
    fun setButtonMode(buttonMode: ButtonMode) {
        this.buttonMode = buttonMode

        // Every visibility is reset first, so switching modes never leaves a button from the
        // previous mode showing. The join button is visible by default.
        joinButton.visibility = View.VISIBLE
        fullButton.visibility = View.GONE
        imGoingButton.visibility = View.GONE

        when (buttonMode) {
            ButtonMode.REGISTERED -> {
                joinButton.visibility = View.GONE
                imGoingButton.visibility = View.VISIBLE
            }
            ButtonMode.JOIN -> {
                joinButton.setText(R.string.cta_join)
            }
            ButtonMode.FULL -> {
                joinButton.visibility = View.GONE
                fullButton.visibility = View.VISIBLE
            }
            // DELETE reuses the join button, showing it with the cancel label.
            ButtonMode.DELETE -> {
                joinButton.setText(R.string.cta_cancel)
            }
        }
    }

    /**
     * When we display block to ask confirmation of deletion and user click on "Yes" or "No"
     *
     * @param clickListener the listener to handle "Yes" and "No" action
     */
    fun setButtonsClickListener(clickListener: ((action: ConfirmAction) -> Unit)?) {
        // This replaces the same callback that onActionListener holds, so only one handler is
        // active.
        onActionListener = clickListener
    }

    /**
     * Set a click behavior on the block (To show detail)
     *
     * @param clickListener the listener to be notified
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * Set a color on the block background and join button text
     *
     * @param colorValue the color model to be applied on background and text
     */
    fun setColor(colorValue: ColorValue?) {
        // A null colour leaves the current background and text colour unchanged.
        colorValue?.let {
            // colorDesc must be in a format that Color.parseColor accepts, for example "#RRGGBB".
            // Otherwise the call throws IllegalArgumentException.
            val color = Color.parseColor(colorValue.colorDesc)

            blockLayout.setBackgroundColor(color)
            joinButton.setTextColor(color)
        }
    }

    /**
     * Set a date and time text on the view
     *
     * @param text the sentence describing date and time
     */
    fun setDateAndTime(text: CharSequence) {
        dateView.text = text
    }

    /**
     * Set the SVG icon of the block
     *
     * @param image the image model to be loaded
     */
    fun setImage(image: ImageSvg?) {
        // A null image leaves the previous icon in place.
        image?.loadSvg(context, iconView, "#FFFFFF", "cls-2")
    }

    /**
     * Set a level description
     *
     * @param text the sentence describing the level
     */
    fun setLevel(text: CharSequence) {
        levelView.text = text
    }

    /**
     * Set the number of participants on the view
     *
     * @param text the sentence to describe the number of participants
     */
    fun setParticipants(text: CharSequence) {
        participantsView.text = text
    }

    fun setSubscribedGmCount(gmCount: Int) {
        when {
            // A count of zero or less clears the text. For example, 1 uses the singular string,
            // and 3 uses the plural string filled with "3".
            gmCount < 1 -> {
                infoView.text = ""
            }
            gmCount == 1 -> {
                infoView.text = context.getString(R.string.find_partner_popin_cancel_description_end_singular, gmCount.toString())
            }
            else -> {
                infoView.text = context.getString(R.string.find_partner_popin_cancel_description_end_plural, gmCount.toString())
            }
        }
    }

    /**
     * Set the title of the view
     *
     * @param titleText the title text
     */
    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
