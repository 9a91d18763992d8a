/*
 * Shows a checkbox with a separate label. The platform checkbox is kept private, so callers reach
 * it only through the label, listener and checked-state setters.
 */
package app.ui.models

import android.content.Context
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class CheckboxTextView(context: Context) : ConstraintLayout(context, null, 0) {

    private val checkbox: androidx.appcompat.widget.AppCompatCheckBox
    private val checkboxText: TextView

    init {
        inflate(context, R.layout.checkbox_text, this)
        checkbox = findViewById(R.id.checkbox)
        checkboxText = findViewById(R.id.checkboxText)
    }

    fun setTitle(titleText: CharSequence) {
        checkboxText.text = titleText
    }

    fun setCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        checkbox.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * When the state actually changes, the checkbox calls whatever listener is set at that moment.
     * Calling this before or after setCheckedChangeListener therefore decides whether the change
     * is reported.
     */
    fun setCheckboxChecked(isChecked: Boolean) {
        checkbox.isChecked = isChecked
    }
}
