/*
 * Wraps an inflated auto-complete text field so that bound values and a text listener can be set
 * on it from outside. setInputText writes only real content changes and puts the cursor at the
 * end, while setOnChange reports each edit as a String after it happens.
 */
package app.ui.models

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.removeTextWatchers
import app.textWatchersOf
import com.elvavio.normerex.R

class EditParameterView(
    context: Context
) : ConstraintLayout(context, null, 0) {
    @JvmField val inputField: AppCompatAutoCompleteTextView

    init {
        inflate(context, R.layout.parameter_edit, this)
        inputField = findViewById(R.id.text_input)
    }

    fun setInputText(text: CharSequence) {
        val currentText = inputField.text
        // Only replace the text (and move the cursor) when the content really differs
        val changed = when {
            text === currentText -> false
            // Example: current "abc", new "abd": they are not the same object, have the same
            // length and the new text is not Spanned, so the char check finds index 2 differs and
            // the text is replaced.
            currentText == null || text.length != currentText.length -> true
            text is Spanned -> text != currentText
            else -> text.indices.any { text[it] != currentText[it] }
        }
        if (changed) {
            inputField.setText(text)
            inputField.setSelection(inputField.length())
        }
    }

    fun setOnChange(onChange: ((String) -> Unit)?) {
        // Existing watchers are cleared through removeTextWatchers before the new one is both
        // attached to the field and added to the textWatchersOf list.
        inputField.removeTextWatchers()
        val watcher = TextChangedWatcher(onChange)
        inputField.addTextChangedListener(watcher)
        inputField.textWatchersOf().add(watcher)
    }

    fun setEditMode(inputType: Int) {
        inputField.inputType = inputType
    }

    fun setHint(text: CharSequence) {
        inputField.hint = text
    }

    private class TextChangedWatcher(
        private val callback: ((String) -> Unit)?
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Fires after every change, including the ones setInputText makes through setText; a
            // null callback turns it into a no-op.
            callback?.invoke(editable.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }
}
