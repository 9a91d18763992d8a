package app.di

import app.analytics.AnalyticsEventHandler
import app.analytics.FirebaseAnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The analytics the screens resolve (BaseViewModel's event logger, MainActivity's remote config):
 * the Firebase event handler, also as AnalyticsEventHandler, and the dispatcher on top of it. Their
 * definitions are in no first-commit module.
 */
val analyticsModule = module {
    single { FirebaseAnalyticsEventHandler(get(), FirebaseAnalytics.getInstance(androidContext())) }
    single<AnalyticsEventHandler> { get<FirebaseAnalyticsEventHandler>() }
    single { ResortEventDispatcher(get()) }
}
