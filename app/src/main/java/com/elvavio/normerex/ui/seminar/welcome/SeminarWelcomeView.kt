/*
 * Builds the seminar welcome screen from an inflated layout and exposes setters through which a
 * caller pushes state and listeners into it. Collection mode switches between entering the event
 * code and entering a name. Text watchers are kept in fields so each setter can unregister the
 * previous one before adding the next. Validation state recolors the code input and shows or hides
 * a status icon.
 */
package com.elvavio.normerex.ui.seminar.welcome

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.loadImage
import app.seminar.welcome.NavigateOnClickListener
import com.elvavio.normerex.R
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

class SeminarWelcomeView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Each watcher field remembers what was added to its input, so the next setter call can remove
     * it first.
     */
    private var seminarCodeWatcher: TextWatcher? = null
    private var fNameWatcher: TextWatcher? = null
    private var lNameWatcher: TextWatcher? = null

    init {
        inflate(context, R.layout.seminar_welcome_content, this)
        findViewById<View>(R.id.seminarBackBtn).setOnClickListener(NavigateOnClickListener(this))
    }

    /**
     * NAME shows the info section, hides the continue button and locks the code input; EVENT_CODE
     * or null does the reverse.
     */
    fun setCollectionMode(mode : CollectionMode?) {
        findViewById<View>(R.id.seminarInfoSection).visibility = if (mode == CollectionMode.NAME ) VISIBLE else GONE
        findViewById<Button>(R.id.seminarContinueBtn).visibility = if (mode == CollectionMode.NAME ) GONE else VISIBLE
        findViewById<EditText>(R.id.seminarCodeInput).isEnabled = mode != CollectionMode.NAME

    }

    fun setUserPicture(imageUrl : String?) {
        findViewById<ImageView>(R.id.seminarAvatarImg).loadImage(imageUrl)
    }

    fun setAvatarClickListener(clickListener: OnClickListener?) {
        findViewById<ImageView>(R.id.seminarAvatarImg).setOnClickListener(clickListener)
    }

    fun setSeminarCodeWatcher(textWatcher: TextWatcher?) {
        // The previously set watcher is removed, so only the latest watcher stays registered.
        // A null watcher leaves the field without one.
        seminarCodeWatcher?.let { findViewById<EditText>(R.id.seminarCodeInput).removeTextChangedListener(it) }
        seminarCodeWatcher = textWatcher
        if(textWatcher != null){
            findViewById<EditText>(R.id.seminarCodeInput).addTextChangedListener(textWatcher)
        }
    }

    /**
     * Like the seminar code setter, this swaps the first-name watcher so at most one watcher from
     * this setter stays attached.
     */
    fun setFNameWatcher(textWatcher: TextWatcher?) {
        fNameWatcher?.let { findViewById<EditText>(R.id.seminarFNameInput).removeTextChangedListener(it) }
        fNameWatcher = textWatcher
        if(textWatcher != null){
            findViewById<EditText>(R.id.seminarFNameInput).addTextChangedListener(textWatcher)
        }
    }

    /**
     * Same swap for the last-name input.
     */
    fun setLNameWatcher(textWatcher: TextWatcher?) {
        lNameWatcher?.let { findViewById<EditText>(R.id.seminarLNameInput).removeTextChangedListener(it) }
        lNameWatcher = textWatcher
        if(textWatcher != null){
            findViewById<EditText>(R.id.seminarLNameInput).addTextChangedListener(textWatcher)
        }
    }

    /**
     * The same listener serves the continue button and the Done key on the code input; passing
     * null clears the button listener, while Done still returns true.
     */
    fun setContinueClickListener(clickListener: OnClickListener?) {
        findViewById<Button>(R.id.seminarContinueBtn).setOnClickListener(clickListener)
        findViewById<EditText>(R.id.seminarCodeInput).setOnEditorActionListener(ContinueEditorActionListener(clickListener))
    }

    /**
     * Mirrors the continue wiring for the enter button and the Done key on the last-name input.
     */
    fun setEnterClickListener(clickListener: OnClickListener?) {
        findViewById<Button>(R.id.seminarEnterBtn).setOnClickListener(clickListener)
        findViewById<EditText>(R.id.seminarLNameInput).setOnEditorActionListener(EnterEditorActionListener(clickListener))
    }

    /**
     * Set the desired current state in the UI and reset the other ones.
     *
     * @param state The current sate of the view
     */
    fun setSeminarCodeValidationState(state: ValidationState) {

        // Each branch sets the status icon and yields a color; for example, ERROR shows the error
        // drawable and picks red, while NEUTRAL hides the icon.
        @ColorRes
        val colorRes = when (state) {
            ValidationState.NEUTRAL -> {
                findViewById<ImageView>(R.id.image_code_valid).visibility = GONE
                R.color.menuTextColorSelected
            }
            ValidationState.VALID -> {
                findViewById<ImageView>(R.id.image_code_valid).visibility = VISIBLE
                findViewById<ImageView>(R.id.image_code_valid).setImageResource(R.drawable.validation)
                R.color.turquoise
            }
            ValidationState.ERROR -> {
                findViewById<ImageView>(R.id.image_code_valid).visibility = VISIBLE
                findViewById<ImageView>(R.id.image_code_valid).setImageResource(R.drawable.errone)
                R.color.red
            }
        }
        // Resolves the color resource against the view's theme, so themed colors are honored.
        val validationColor = ResourcesCompat.getColor(resources, colorRes, context.theme)

        findViewById<EditText>(R.id.seminarCodeInput).setTextColor(validationColor)

        // Mutate color modifying edittext background color
        findViewById<EditText>(R.id.seminarCodeInput).background.mutate().setColorFilter(validationColor, PorterDuff.Mode.SRC_ATOP)
    }

    companion object {
        /**
         * Read through a getter, so every access returns NEUTRAL; JvmStatic exposes it to Java
         * callers as a static getter.
         */
        @JvmStatic
        val DEFAULT_VALIDATION_STATE: ValidationState
            get() = ValidationState.NEUTRAL
    }

    /**
     * Chosen through setCollectionMode, where any value other than NAME behaves as code entry.
     */
    enum class CollectionMode {
        EVENT_CODE, NAME
    }
}
