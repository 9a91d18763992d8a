package com.elvavio.normerex

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import app.cache.prefs.AppPreferences
import app.context.wrapContext
import app.di.modules.AppModules.modules
import app.preferenceModule
import app.di.AppModules.appModule
import app.di2.networkModule
import app.di.analyticsModule
import app.story.storyModule
import app.version.di.AppModule.appModule as versionModule
import com.google.firebase.messaging.FirebaseMessaging
import com.elvavio.normerex.background.BackgroundSessionController
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyNormeRexApplication : MultiDexApplication() {
    /** Called when a create. */
    override fun onCreate() {
        super.onCreate()

        // The token is fetched asynchronously. A failure is only logged and does not block
        // startup.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            // Get new Instance ID token
            if (task.isSuccessful) {
                val deviceToken = task.result
            } else {
                Log.w("cm.app", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
        }

        // Koin starts here, before any activity is created, so MainActivity's inject and viewModel
        // fields can resolve.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MyNormeRexApplication)
            modules(preferenceModule)
            modules(networkModule)
            modules(modules)
            modules(appModule)
            modules(versionModule)
            modules(analyticsModule)
            modules(storyModule)
        }

        // Resolve the background session controller so it is created at startup
        get<BackgroundSessionController>()
    }

    /**
     * Attach base context.
     *
     * @param base the new base
     */
    override fun attachBaseContext(base: Context) {
        // Koin is not started yet when attachBaseContext runs, so the preferences are built
        // directly from the shared preferences file.
        val userPreferences = AppPreferences(base.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE))
        super.attachBaseContext(wrapContext(this, base, userPreferences))
    }
}
