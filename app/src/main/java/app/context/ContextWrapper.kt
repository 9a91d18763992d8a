package app.context

import android.content.Context
import android.content.res.Configuration
import app.cache.prefs.AppPreferences
import java.util.Locale

/**
 * The base context the application and its activities attach: its configuration carries the
 * language chosen in the preferences, so resources resolve in that language.
 */
fun wrapContext(context: Context, base: Context, preferences: AppPreferences): Context {
    val locale: Locale = preferences.locale
    Locale.setDefault(locale)
    val configuration = Configuration(base.resources.configuration)
    configuration.setLocale(locale)
    return base.createConfigurationContext(configuration)
}
