package com.elvavio.normerex.ui.seminar.welcome

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextWatcher
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.main.ui.core.attachImage
import app.seminar.welcome.NavigateOnClickListener
import com.elvavio.normerex.R
import kotlinx.android.synthetic.main.seminar_welcome_content.view.*

class SeminarWelcomeView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.seminar_welcome_content, this)
        seminarBackBtn.setOnClickListener(NavigateOnClickListener(this))
    }

    fun setCollectionMode(mode : CollectionMode?) {
        // Only NAME shows the name section and hides Continue. Any other mode, including null,
        // shows the code step with the code input editable.
        seminarInfoSection.visibility = if (mode == CollectionMode.NAME ) VISIBLE else GONE
        seminarContinueBtn.visibility = if (mode == CollectionMode.NAME ) GONE else VISIBLE
        seminarCodeInput.isEnabled = mode != CollectionMode.NAME

    }

    fun setUserPicture(imageUrl : String?) {
        seminarAvatarImg.attachImage(imageUrl)
    }

    fun setAvatarClickListener(clickListener: OnClickListener?) {
        seminarAvatarImg.setOnClickListener(clickListener)
    }

    fun setSeminarCodeWatcher(textWatcher: TextWatcher?) {
        // Null watchers are ignored. Watchers are added, not replaced, so repeated calls register
        // every watcher.
        if(textWatcher != null){
            seminarCodeInput.addTextChangedListener(textWatcher)
        }
    }

    fun setFNameWatcher(textWatcher: TextWatcher?) {
        if(textWatcher != null){
            seminarFNameInput.addTextChangedListener(textWatcher)
        }
    }

    fun setLNameWatcher(textWatcher: TextWatcher?) {
        if(textWatcher != null){
            seminarLNameInput.addTextChangedListener(textWatcher)
        }
    }

    fun setContinueClickListener(clickListener: OnClickListener?) {
        seminarContinueBtn.setOnClickListener(clickListener)
        // Keyboard Done on the code field fires the same listener as Continue.
        seminarCodeInput.setOnEditorActionListener(ContinueEditorActionListener(clickListener))
    }

    fun setEnterClickListener(clickListener: OnClickListener?) {
        seminarEnterBtn.setOnClickListener(clickListener)
        // Keyboard Done on the last-name field fires the same listener as Enter.
        seminarLNameInput.setOnEditorActionListener(EnterEditorActionListener(clickListener))
    }

    /**
     * Set the desired current state in the UI and reset the other ones.
     *
     * @param state The current sate of the view
     */
    fun setSeminarCodeValidationState(state: ValidationState) {

        @ColorRes
        val colorRes = when (state) {
            ValidationState.NEUTRAL -> {
                image_code_valid.visibility = GONE
                R.color.menuTextColorSelected
            }
            ValidationState.VALID -> {
                image_code_valid.visibility = VISIBLE
                image_code_valid.setImageResource(R.drawable.validation)
                R.color.turquoise
            }
            ValidationState.ERROR -> {
                image_code_valid.visibility = VISIBLE
                image_code_valid.setImageResource(R.drawable.errone)
                R.color.red
            }
        }
        // Resolved against the current theme, so themed color values apply.
        val validationColor = ResourcesCompat.getColor(resources, colorRes, context.theme)

        seminarCodeInput.setTextColor(validationColor)

        // Mutate color modifying edittext background color
        seminarCodeInput.background.mutate().setColorFilter(validationColor, PorterDuff.Mode.SRC_ATOP)
    }

    companion object {
        @JvmStatic
        val DEFAULT_VALIDATION_STATE: ValidationState
            get() = ValidationState.NEUTRAL
    }

    enum class CollectionMode {
        EVENT_CODE, NAME
    }
}
