/*
 * Popup panel built from the app_popin layout with a title, content text, a default and an
 * optional button and a close icon. Button handlers are wrapped in small listener classes; the
 * close icon's listener is fixed in init and reads closeCallback on each click, so
 * setOnCloseButtonClicked can be called at any time. Closing runs the callback and then hides the
 * whole panel.
 */
package app.ui.models

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elvavio.normerex.R

class TextContentHolder(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val contentView: TextView
    private val defaultButton: Button
    private val optionalButton: Button
    val closeButton: ImageView
    /**
     * Settable only through setOnCloseButtonClicked; while it is null, closing just hides the
     * panel.
     */
    var closeCallback: (() -> Unit)? = null
        private set

    class DefaultButtonListener(private val callback: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) = callback()
    }

    class OptionalButtonListener(private val callback: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) = callback()
    }

    /**
     * Runs the callback before setting the holder to GONE, so the callback still sees the panel
     * visible.
     */
    class CloseButtonListener(private val holder: TextContentHolder) :  View.OnClickListener {
        override fun onClick(v: View) {
            holder.closeCallback?.invoke()
            holder.visibility = View.GONE

        }
    }

    init {
        inflate(context, R.layout.app_popin, this)
        titleView = findViewById(R.id.popin_title)
        contentView = findViewById(R.id.popin_content)
        defaultButton = findViewById(R.id.positive_button)
        optionalButton = findViewById(R.id.negative_button)
        closeButton = findViewById(R.id.close_button)

        closeButton.setOnClickListener(CloseButtonListener(this))
    }

    /**
     * Exposes the same TextView as contentView for callers that need to work on it directly.
     */
    val contentTextView: TextView
        get() = contentView

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setContent(content: String) {
        contentView.text = content
    }

    fun setSpannableContent(content: SpannableStringBuilder) {
        // LinkMovementMethod lets clickable spans react to taps, and the transparent highlight
        // colour keeps a tapped link from being tinted.
        contentView.movementMethod = LinkMovementMethod.getInstance();
        contentView.setBackgroundResource(android.R.drawable.list_selector_background);
        contentView.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        contentView.setText(content, TextView.BufferType.SPANNABLE)

    }

    fun setDefaultButton(buttonText: String) {
        defaultButton.text = buttonText
    }

    fun setOnDefaultButtonClicked(onAccept: () -> Unit) {
        // Each call replaces the previous listener on the button.
        defaultButton.setOnClickListener(DefaultButtonListener(onAccept))
    }

    fun setOnCloseButtonClicked(onClose: () -> Unit) {
        closeCallback = onClose
    }

    fun setOptionalButton(buttonText: String) {
        optionalButton.text = buttonText
        optionalButton.visibility = View.VISIBLE
    }

    fun setOnOptionalButtonClicked(onClicked: () -> Unit) {
        optionalButton.setOnClickListener(OptionalButtonListener(onClicked))
    }

}
