/*
 * Shows a radio group with one button per supported language and hands picks to checkedListener.
 * The init block inflates the layout and wires LanguageRadioListener to the group.
 * setLanguagesToShow hides unsupported choices, and setRadioState selects the current language.
 */
package app.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Language

class LanguageItemRow(context: Context) : ConstraintLayout(context, null, 0) {
    private val radioGroup: RadioGroup
    private val englishButton: RadioButton
    private val frenchButton: RadioButton
    private val portugueseButton: RadioButton

    private val buttonsByLanguage: Map<Language, RadioButton>

    init {
        ViewGroup.inflate(context, R.layout.settings_language_item_row, this)
        radioGroup = findViewById(R.id.radio_group)
        englishButton = findViewById(R.id.radio_button_english)
        frenchButton = findViewById(R.id.radio_button_french)
        portugueseButton = findViewById(R.id.radio_button_portuguese)

        // Only these three languages have buttons, so setLanguagesToShow skips any other Language
        // value and setRadioState ignores it.
        buttonsByLanguage = mapOf(
            Pair(Language.FRENCH, frenchButton),
            Pair(Language.ENGLISH, englishButton),
            Pair(Language.PORTUGUESE, portugueseButton)
        )

        radioGroup.setOnCheckedChangeListener(LanguageRadioListener(this))
    }

    fun setLanguagesToShow(languages: List<Language>) {
        // Languages not in the list are hidden, and buttons are never made visible again. For
        // example, calling with [ENGLISH] hides French and Portuguese for the life of this view.
        val languageToHide = Language.values().subtract(languages)
        languageToHide.forEach {
            val button = buttonsByLanguage[it]
            button?.visibility = View.GONE
        }
    }

    var checkedListener: ((Language) -> Unit)? = null

    fun setOnCheckedChangeListener(onCheckedChanged: ((Language) -> Unit)?) {
        checkedListener = onCheckedChanged
    }

    fun setRadioState(language: Language) {
        // A language without a button returns early and leaves the current selection unchanged.
        val id = when (language) {
            Language.ENGLISH -> R.id.radio_button_english
            Language.FRENCH -> R.id.radio_button_french
            Language.PORTUGUESE -> R.id.radio_button_portuguese
            else -> return
        }
        radioGroup.check(id)
    }
}
