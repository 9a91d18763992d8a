/*
 * Applies a newly picked language: it logs the language as a profile property, stores it, clears
 * the local database, resets the last CMS poll time to 0 and restarts the app from its launch
 * intent.
 */
package app.settings

import app.analytics.userproperties.ChangeProfileUserProperties
import app.navigation2.RestartAppRunnable
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.ui.settings.SettingsFragment
import com.elvavio.normerex.ui.settings.SettingsState
import java.util.Locale

class LanguageSelectedAction(
    private val fragment: SettingsFragment,
    settingsState: SettingsState,
    resort: SyleNor?
) : (Language) -> Unit {

    override fun invoke(language: Language) {
        // Uppercasing with Locale.ENGLISH keeps the label free of the device locale's case rules.
        val languageLabel = language.invoke().toUpperCase(Locale.ENGLISH)
        val languageEvent = ChangeProfileUserProperties(languageLabel)
        fragment.viewModel.eventLogger.sendValues(languageEvent)

        val viewModel = fragment.viewModel
        viewModel.preferences.setLanguage(language)
        viewModel.databaseHelper.clearDatabaseAsync()
        viewModel.preferences.setLastCmsPoll(0L)

        // The restart comes last, after every preference write.
        val activity = fragment.requireActivity()
        RestartAppRunnable(fragment, activity.packageManager.getLaunchIntentForPackage(activity.packageName), null).run()
    }
}
