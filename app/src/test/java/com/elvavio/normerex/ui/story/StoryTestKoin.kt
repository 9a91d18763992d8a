package com.elvavio.normerex.ui.story

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.di.AppModules.appModule
import app.di.analyticsModule
import app.di.modules.AppModules.modules
import app.di2.networkModule
import app.network.client.ApiClient
import app.preferenceModule
import app.story.storyModule
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The app's Koin modules as MyNormeRexApplication starts them, with storyModule, against the API
 * stand-in server (its ApiClient on the server's port), for signed-in guest Sam Carter on trip 9001; the navigator
 * records the calls it gets.
 */
class StoryTestKoin {
    val context: Context = RuntimeEnvironment.getApplication()
    val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    val calls = mutableListOf<String>()
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(prefix = " ") ?: "")
        null
    } as AnalyticsTracker

    fun start() {
        ApiServer.start(0)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        startKoin {
            androidContext(context)
            modules(preferenceModule)
            modules(networkModule)
            modules(modules)
            modules(appModule)
            modules(analyticsModule)
            modules(storyModule)
            modules(module(override = true) {
                single { preferences }
                single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context) }
                single { navigator }
                // The app registers it in activitiesScreensModule, which this graph does not start
                single { app.time.DelegatingDayProvider(get()) }
            })
        }
    }

    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    /** The view models' state stores run on their own thread. */
    fun settle() {
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
