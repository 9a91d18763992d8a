package app.velrotro.activitycard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ColorValue
import app.loadSvg

class VelroTroActivityCardHeaderView : ConstraintLayout {

    private val headerLayout: ConstraintLayout
    private val backImage: ImageView
    private val titleText: TextView
    private val dateText: TextView
    private val participantsText: TextView
    private val levelText: TextView
    private val bookButton: AppCompatButton
    private val fullButton: AppCompatButton
    private val imGoingButton: AppCompatButton
    private val pictoImage: ImageView

    constructor(context: Context) : super(context, null, 0) {
        inflate(context, R.layout.activity_card_user_created_header, this)
        headerLayout = findViewById(R.id.header_layout)
        backImage = findViewById(R.id.image_back)
        titleText = findViewById(R.id.title)
        dateText = findViewById(R.id.text_date)
        participantsText = findViewById(R.id.text_participants)
        levelText = findViewById(R.id.text_level)
        bookButton = findViewById(R.id.button_book)
        fullButton = findViewById(R.id.button_full)
        imGoingButton = findViewById(R.id.button_im_going)
        pictoImage = findViewById(R.id.image_picto)
        @Suppress("LeakingThis")
        backImage.setOnClickListener(NavigateUpClickListener(this))
    }

    fun setDate(text: CharSequence) {
        dateText.text = text
    }

    fun setLevel(text: CharSequence) {
        levelText.text = text
    }

    fun setParticipants(text: CharSequence) {
        participantsText.text = text
    }

    fun setTitle(titleText: CharSequence) {
        this.titleText.text = titleText
    }

    /**
     * Passing null removes the book button's listener.
     */
    fun setBookClickListener(clickListener: OnClickListener?) {
        bookButton.setOnClickListener(clickListener)
    }

    /**
     * Resets to book shown and the other two hidden before applying the mode, so the outcome never
     * depends on the previous mode. For example, FULL then JOIN ends with book shown reading
     * cta_join and full hidden.
     */
    fun setButtonMode(buttonMode: ButtonMode) {
        bookButton.visibility = View.VISIBLE
        fullButton.visibility = View.GONE
        imGoingButton.visibility = View.GONE
        when (buttonMode) {
            // REGISTERED, FULL and LOADING keep the book text that the last DELETE or JOIN call
            // set.
            ButtonMode.REGISTERED -> {
                bookButton.visibility = View.GONE
                imGoingButton.visibility = View.VISIBLE
            }
            ButtonMode.DELETE -> {
                bookButton.setText(R.string.cta_delete)
            }
            ButtonMode.JOIN -> {
                bookButton.setText(R.string.cta_join)
            }
            ButtonMode.FULL -> {
                bookButton.visibility = View.GONE
                fullButton.visibility = View.VISIBLE
            }
            // LOADING hides all three buttons.
            ButtonMode.LOADING -> {
                bookButton.visibility = View.GONE
            }
        }
    }

    /**
     * Null leaves the colors as they were. Color.parseColor throws IllegalArgumentException for a
     * colorDesc it cannot parse.
     */
    fun setColor(colorValue: ColorValue?) {
        colorValue?.let {
            val primaryColor = Color.parseColor(it.colorDesc)
            headerLayout.setBackgroundColor(primaryColor)
            bookButton.setTextColor(primaryColor)
        }
    }

    /**
     * Null leaves the current pictogram; otherwise loadSvg gets this view's context, the white
     * color and the cls-2 string.
     */
    fun setImage(image: ImageSvg?) {
        image?.let {
            val color = "#FFFFFF"
            it.loadSvg(context, pictoImage, color, "cls-2")
        }
    }

    enum class ButtonMode {
        REGISTERED, DELETE, JOIN, FULL, LOADING
    }
}
