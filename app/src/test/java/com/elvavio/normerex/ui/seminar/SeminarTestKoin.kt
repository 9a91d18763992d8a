/*
 * Builds a Koin graph for the seminar screens in Robolectric tests, pointed at ApiServer and
 * signed in with a token the server issues. It also lets tests join a seminar and wait for the
 * screens to settle. start must run before join or before any fragment is created, and stop must
 * run after each test, because startKoin and the Rx scheduler hook are global. Collaborators that
 * the screens only call out to are java.lang.reflect.Proxy objects that return null; the analytics
 * tracker proxy also records each call in calls, so tests can check what the app reported.
 */
package com.elvavio.normerex.ui.seminar

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.PersistenceModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.SeminarApi
import app.network.client.ApiClient
import app.seminar.SeminarModule
import app.session.UserDataSource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.content.contentModule
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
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
 * The seminar screens as the app joins them (SeminarModule, the paragraph mapping of contentModule,
 * the Room persistence, the resort repository), against the API stand-in server, for a signed-in guest; the navigator
 * records the calls it gets.
 */
class SeminarTestKoin {
    val context: Context = RuntimeEnvironment.getApplication()
    val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    val calls = mutableListOf<String>()
    /**
     * Each call is recorded as its method name followed by its arguments joined with ", ": a call
     * m(1, "a") records "m 1, a", and a call with no arguments records just "m". Every call
     * returns null.
     */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(prefix = " ") ?: "")
        null
    } as AnalyticsTracker

    fun start() {
        // Started on port 0; every URL is taken from ApiServer.baseUrl() rather than from a fixed
        // port.
        ApiServer.start(0)
        // Work scheduled on Schedulers.io() then runs on the subscribing thread instead of a pool;
        // stop undoes this with RxJavaPlugins.reset.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the app version is already recorded, so the database is not cleared behind the test
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        // The saved token is what AuthHeaderProvider turns into the Authorization header, so API
        // calls are made as that user.
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDataSource::class.java)) { _, _, _ -> null } as UserDataSource
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsEventHandler::class.java)) { _, _, _ -> null } as AnalyticsEventHandler
        startKoin {
            androidContext(context)
            // The inline module supplies what the app's other modules expect to find: the API
            // client on the server's URL, its services, preferences, Gson, the recording tracker
            // and the formatters. Each single is created once per startKoin, on first request.
            modules(listOf(PersistenceModule.persistenceModule, contentModule, SeminarModule.module, module {
                single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context) }
                single<SeminarApi> { get<ApiClient>().createService(SeminarApi::class.java) }
                single<ItemStats> { CmsConfiguration(context) }
                single { preferences }
                single { AuthHeaderProvider(get()) }
                single { Gson() }
                single { navigator }
                single { ResortEventDispatcher(analytics) }
                single<io.noties.markwon.Markwon> { io.noties.markwon.Markwon.create(context) }
                single { i.a.a.b.datetime.DateFormatter(preferences) }
                // The resort repository is assembled by hand from its parts. It and its mappers
                // get their own CmsConfiguration and Gson instances, while the remaining get()
                // calls resolve from this graph.
                single {
                    val config = CmsConfiguration(context)
                    val resortApi = get<ApiClient>().createService(app.network.api.ResortApi::class.java)
                    app.resort.data.ResortRepository(
                        app.image.prefetch.ImagePrefetchRepository(context),
                        app.resort.map.ResortRepository(resortApi, config, get(), Gson(), app.resort.data.SyleNorMapper(config), app.taxonomy.TaxonomyMapper(config, Gson()), get()),
                        app.taxonomy.TaxonomyRepository(get<ApiClient>().createService(app.network.api.TaxonomyApi::class.java), resortApi, get(), app.taxonomy.TaxonomyMapper(config, Gson()), get()),
                        get(), get(), app.time.SystemDayProvider(), app.time.SystemTimeProvider(), get()
                    )
                }
                single {
                    // The error parser's message provider answers with an empty string.
                    NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
                        override fun getMessage() = ""
                    }), session, ContextRepository(context), navigator, preferences)
                }
            }))
        }
    }

    fun stop() {
        // Koin stops first, then the server, then the Rx hook is reset, so the next test starts
        // with none of them in place.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    /** Joins seminar SUMMIT24 through the app's seminar client and stores the session as the welcome screen does. */
    fun join() {
        // Uses the global Koin context started by start, so it fails if start has not run.
        val koin = org.koin.core.context.GlobalContext.get().koin
        val client = koin.get<app.seminar.SeminarNetworkClient>()
        // Registers the code with the server and blocks for the response; a missing response or
        // body fails with a NullPointerException.
        val registration = client.seminarApi.createRegistration(app.cms.seminar.CmsSeminarCodePostParam("SUMMIT24"), client.networkParameters.authorizationHeader()).blockingGet()
        // The saver runs on a new thread while the test thread blocks until it completes, so the
        // session is stored before join returns.
        io.reactivex.Completable.fromAction {
            app.seminar.SeminarSaver<Any>(koin.get()).accept(app.network.client.Resource.Success(app.seminar.SessionMapper(client).invoke(registration.response()!!.body()!!)))
        }.subscribeOn(Schedulers.newThread()).blockingAwait()
    }

    /** The view models' state stores run on their own thread. */
    fun settle() {
        // Fifty rounds of 20 ms each, about one second, with the main looper drained after every
        // pause so that posted state updates reach the views.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
