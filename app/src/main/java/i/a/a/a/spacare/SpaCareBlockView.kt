/*
 * Custom view for one spa care block. It inflates its layout into itself and exposes setters for
 * texts, image, button visibility and listeners. Deleting takes two steps: tapping delete reports
 * DELETE and shows a yes/no confirmation. Yes calls the supplied listener, hides the confirmation
 * and reports YES. No only hides it and reports NO. The yes action is bound when delete is tapped,
 * so setDeleteButtonClickListener decides whether a confirmation appears.
 */
package i.a.a.a.spacare

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import app.normerex.home.blocks.GmCommunityBlockView.ConfirmAction
import app.loadImage

class SpaCareBlockView(context: Context) : ConstraintLayout(context, null, 0) {

    val addButton: Button
    val deleteButton: Button
    val image: ImageView
    val title: TextView
    val time: TextView
    val duration: TextView
    val price: TextView
    val deleteLayout: ConstraintLayout
    val yesButton: Button
    val noButton: Button

    /**
     * Optional observer told of DELETE, YES and NO. While it is null, these events are simply not
     * reported.
     */
    var buttonsClickListener: ((ConfirmAction) -> Unit)? = null

    init {
        // Inflating with this view as root attaches the layout's children, which the findViewById
        // calls below need. They must therefore follow the inflate.
        inflate(context, R.layout.block_spa_care_extra, this)
        addButton = findViewById(R.id.btnAdd)
        deleteButton = findViewById(R.id.btnDelete)
        image = findViewById(R.id.blockImage)
        title = findViewById(R.id.blockTitle)
        time = findViewById(R.id.txvClock)
        duration = findViewById(R.id.txvDuration)
        price = findViewById(R.id.txvPrice)
        deleteLayout = findViewById(R.id.layout_delete_block)
        yesButton = findViewById(R.id.button_yes)
        noButton = findViewById(R.id.button_no)
    }

    fun setAddButtonClickListener(clickListener: OnClickListener?) {
        addButton.setOnClickListener(clickListener)
    }

    fun setAddButtonVisibility(visibility: Int) {
        addButton.visibility = visibility
    }

    fun setDeleteButtonVisibility(visibility: Int) {
        deleteButton.visibility = visibility
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setTime(text: CharSequence) {
        time.text = text
    }

    fun setDuration(text: CharSequence) {
        duration.text = text
    }

    fun setPrice(text: CharSequence) {
        price.text = text
    }


    fun setDeleteButtonClickListener(clickListener: OnClickListener?) {
        // The given listener is not attached to the delete button itself. It is only handed to
        // setDeleteMode for the yes button.
        deleteButton.setOnClickListener {
            buttonsClickListener?.invoke(ConfirmAction.DELETE)
            setDeleteMode(clickListener)
        }
    }

    private fun setDeleteMode(newClickListener: OnClickListener?) {
        // With a null listener, tapping delete shows no confirmation and keeps the delete layout
        // hidden, but DELETE has still been reported.
        if (newClickListener != null) {
            deleteLayout.visibility = View.VISIBLE
            yesButton.setOnClickListener {
                newClickListener.onClick(it)
                deleteLayout.visibility = View.GONE
                buttonsClickListener?.invoke(ConfirmAction.YES)
            }
            noButton.setOnClickListener {
                deleteLayout.visibility = View.GONE
                buttonsClickListener?.invoke(ConfirmAction.NO)
            }

        } else {
            deleteLayout.visibility = View.GONE
        }
    }

    fun setImage(cmsImage: Image?) {

        // A null image only clears the colour filter and leaves the current drawable in place.
        if (cmsImage != null) {
            loadImage(cmsImage, image)
        } else {
            image.clearColorFilter()
        }
    }

}
