/*
 * Room parameter input built on an auto-complete field, combining bound text, an edit listener and
 * a tap-to-open suggestion list. The onChange callback is held in a field as well as in the text
 * watcher, so setInputText can call it directly after writing changed text. Until setOnChange
 * runs, that field is null and setInputText invokes nothing itself.
 */
package app.ui.models

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.removeTextWatchers
import app.textWatchersOf
import com.elvavio.normerex.R

class RoomParameterEditView(
    context: Context
) : ConstraintLayout(context, null, 0) {
    private val inputField: AppCompatAutoCompleteTextView
    private var onChange: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.parameter_edit_room, this)
        inputField = findViewById(R.id.text_input)
    }

    fun setInputText(text: CharSequence) {
        val currentText = inputField.text
        // Only replace the text (and notify) when the content really differs
        val changed = when {
            text === currentText -> false
            // Example: current "12", new "120": the lengths differ, so the text is replaced, the
            // cursor moves to the end and onChange receives "120".
            currentText == null || text.length != currentText.length -> true
            text is Spanned -> text != currentText
            else -> text.indices.any { text[it] != currentText[it] }
        }
        if (changed) {
            inputField.setText(text)
            inputField.setSelection(inputField.length())
            onChange?.invoke(text.toString())
        }
    }

    fun setOnChange(onChange: ((String) -> Unit)?) {
        this.onChange = onChange
        // Watchers are cleared through removeTextWatchers before the new one is attached to the
        // field and added to the textWatchersOf list.
        inputField.removeTextWatchers()
        val watcher = RoomTextChangedWatcher(onChange)
        inputField.addTextChangedListener(watcher)
        inputField.textWatchersOf().add(watcher)
    }

    fun setEditMode(inputType: Int) {
        inputField.inputType = inputType
    }

    fun setHint(text: CharSequence) {
        inputField.hint = text
    }

    fun setSuggestions(suggestions: List<String>) {
        // Each call builds a new adapter over the given list with single-line dropdown rows and
        // replaces the previous one; tapping the field opens the dropdown without any typing.
        val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, suggestions)
        inputField.setAdapter(adapter)
        inputField.threshold = 0
        inputField.setOnClickListener { inputField.showDropDown() }
    }


    private class RoomTextChangedWatcher(
        private val callback: ((String) -> Unit)?
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            callback?.invoke(editable.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }
}
