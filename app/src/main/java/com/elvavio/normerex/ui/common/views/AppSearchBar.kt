/*
 * Builds a search bar from the search_bar layout: a text input with a tinted background and a
 * right-hand icon that switches between a microphone and a cross. The init block passes this view
 * to external text-watcher, editor-action and click listener objects, which can reach the internal
 * callback fields and micOn declared here. Callers register callbacks through the setters, and
 * setOnNextClickListener shows an overlay view whose click fires once.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.models.SearchBarClickListener
import app.ui.models.SearchEditorActionListener
import app.ui.models.SearchTextWatcher
import com.elvavio.normerex.R

class AppSearchBar(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {
    /**
     * Null until setOnTextChangedListener stores a handler.
     */
    @JvmField internal var onTextChangedListener: ((query: String) -> Unit)? = null
    @JvmField internal var onSpeechQueryPressed: (() -> Unit)? = null
    /**
     * True while the microphone is shown and false for the cross; only updateRightIcon changes it
     * here.
     */
    @JvmField internal var micOn = true

    init {
        inflate(context, R.layout.search_bar, this)
        // Starts on the microphone so micOn and the shown image agree from construction.
        updateRightIcon(true)

        // Tints the input's own background drawable with friarGray over its existing pixels, then
        // sets it back on the same input.
        val background = findViewById<AppCompatAutoCompleteTextView>(R.id.app_search_input).background
        background.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.friarGray
            ), PorterDuff.Mode.SRC_ATOP
        )
        findViewById<AppCompatAutoCompleteTextView>(R.id.app_search_input).background = background

        findViewById<AppCompatAutoCompleteTextView>(R.id.app_search_input).addTextChangedListener(SearchTextWatcher(this))
        findViewById<AppCompatAutoCompleteTextView>(R.id.app_search_input).setOnEditorActionListener(
            SearchEditorActionListener(
                this
            )
        )
        findViewById<ImageView>(R.id.search_right_icon).setOnClickListener(SearchBarClickListener(this))
    }

    fun updateRightIcon(showMic: Boolean) {
        if (showMic) {
            findViewById<ImageView>(R.id.search_right_icon).setImageResource(R.drawable.micro)
            this.micOn = true
        } else {
            findViewById<ImageView>(R.id.search_right_icon).setImageResource(R.drawable.cross)
            this.micOn = false
        }
    }

    fun setOnTextChangedListener(handler: (String) -> Unit) {
        onTextChangedListener = handler
    }

    fun setOnNextClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.global_click_handler).visibility = View.VISIBLE
        // Clears its own listener before calling listener, so each registration fires at most
        // once; the overlay stays visible after the click.
        findViewById<View>(R.id.global_click_handler).setOnClickListener {
            findViewById<View>(R.id.global_click_handler).setOnClickListener(null)
            listener()
        }
    }

    /**
     * Text set here goes through the same input, so the SearchTextWatcher added in init is
     * notified as well.
     */
    fun setQuery(text: String) {
        findViewById<AppCompatAutoCompleteTextView>(R.id.app_search_input).setText(text)
    }

    fun setOnSpeechQueryPressed(handler: () -> Unit) {
        onSpeechQueryPressed = handler
    }
}
