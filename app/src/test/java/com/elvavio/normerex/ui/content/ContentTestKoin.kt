/*
 * Builds a Koin graph for content screen tests from the app's content and persistence modules plus
 * hand-made bindings, serves them from an ApiServer, and shows fragments in a Robolectric
 * activity. Callers must call start before populate or show, and stop afterwards. start swaps the
 * RxJava io scheduler for trampoline, and stop resets it. Interfaces the tests do not need are
 * filled by dynamic proxies, and the AnalyticsTracker proxy appends every call it gets to calls.
 */
package com.elvavio.normerex.ui.content

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.PersistenceModule
import app.dratelix.ContentModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.ApiClient
import app.session.UserDataSource
import app.time.DayFormatter
import app.time.DayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.domain.content.contentModule
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import io.noties.markwon.Markwon
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The content screens as the app joins them (contentModule with the paragraph mapping, the GO team
 * loader's ContentModule, the Room persistence) against the API stand-in server; the navigator
 * records the calls it gets.
 */
class ContentTestKoin {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences object serves both its own binding and NetworkFetcher below.
     */
    val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    val calls = mutableListOf<String>()
    /**
     * Each call is recorded as its method name followed by its arguments, so
     * trackFilterApplied("101", "10103-2") adds "trackFilterApplied 101, 10103-2". A call without
     * arguments adds just the name.
     */
    private val navigator = proxy(AnalyticsTracker::class.java) { name, args -> calls += name + (args?.joinToString(prefix = " ") ?: "") }

    /**
     * Implements the interface with a handler that reports each call and returns null from every
     * method, so it suits only methods whose result is unused or may be null.
     */
    private fun <T> proxy(type: Class<T>, call: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> call(method.name, args); null })

    fun start() {
        ApiServer.start(0)
        // Work scheduled on Schedulers.io() runs on the subscribing thread instead.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the app version is already recorded, so the database is not cleared behind the test
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        val configuration = CmsConfiguration(context)
        startKoin {
            androidContext(context)
            modules(listOf(PersistenceModule.persistenceModule, contentModule, ContentModule.module, module {
                // Points the API client at ApiServer.baseUrl(), read when Koin first builds the
                // client, after the server has started.
                single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(ResortApi::class.java) }
                // The same CmsConfiguration instance serves as ItemStats.
                single<ItemStats> { configuration }
                single { preferences }
                single { AuthHeaderProvider(get()) }
                single { Gson() }
                // The binding's type is AnalyticsTracker, taken from the property, so anything
                // resolving AnalyticsTracker gets the recording proxy, as NetworkFetcher below
                // does.
                single { navigator }
                single { ResortEventDispatcher(proxy(AnalyticsEventHandler::class.java)) }
                single {
                    NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
                        override fun getMessage() = ""
                    }), proxy(UserDataSource::class.java), ContextRepository(context), navigator, preferences)
                }
                single { ActivityCardMapper(get(), get(), get()) }
                single { proxy(DayProvider::class.java) }
                single { proxy(DayFormatter::class.java) }
                single<TimeProvider> { SystemTimeProvider() }
                single { Markwon.create(context) }
            }))
        }
    }

    /**
     * Stops Koin first, then the server. Resetting RxJavaPlugins last keeps the trampoline
     * scheduler from reaching later tests.
     */
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    /** Fills the resort's content cache, as the app does when the guest enters the resort. */
    fun populate(resortId: String) {
        // Blocks until the cache is filled; an error is rethrown here.
        GlobalContext.get().koin.get<ContentRepository>().populateContentCache(resortId).subscribeOn(Schedulers.newThread()).blockingAwait()
    }

    /** Shows the screen with its MvRx arguments in an activity and lets its loads finish. */
    fun <F : Fragment> show(fragment: F, args: Parcelable): F {
        // MvRx reads the screen's arguments from this key.
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        // setup takes the activity through create, start and resume, so commitNow can add the
        // fragment into android.R.id.content at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return fragment
    }

    /** The view models' state stores run on their own thread. */
    fun settle() {
        // Waits about one second: 50 rounds of a 20 ms sleep and a main looper drain. No condition
        // is checked, so slower loads are not waited for.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
