package app

import android.content.SharedPreferences
import app.preferences.UserPreferencesFactory
import org.koin.dsl.module

/**
 * The "UserPreferences" file that AppPreferences is read from.
 */
val preferenceModule = module {
    single<SharedPreferences>(definition = UserPreferencesFactory)
}
