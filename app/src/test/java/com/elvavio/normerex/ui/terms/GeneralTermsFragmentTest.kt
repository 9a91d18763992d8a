/*
 * Builds the terms screen's data path by hand and checks what its view model loads. An ApiServer
 * is started, an ApiClient points at its baseUrl, and a NetworkFetcher and a ResortRepository are
 * built over that client. The repository, an analytics tracker and Markwon are registered in Koin
 * before the fragment is added to a bare FragmentActivity. The test then polls the fragment's view
 * model state until the terms load succeeds, and compares the Markdown text.
 */
package com.elvavio.normerex.ui.terms

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.ResortApi
import app.network.client.ApiClient
import app.resort.data.SyleNorMapper
import app.resort.map.ResortRepository
import app.session.UserDataSource
import app.taxonomy.TaxonomyMapper
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import io.noties.markwon.Markwon
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Read the general terms: the screen's view model loads the terms of use from the stand-in
 * server through the resort network client, and keeps their Markdown for the terms row.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralTermsFragmentTest {

    /**
     * Robolectric's application gives the shared preferences, the ApiClient, the CmsConfiguration
     * instances and Markwon their Context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns a dynamic proxy of the given interface that answers every call with null, so a
     * method with a primitive return type would throw on unboxing that null.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @After
    fun tearDown() {
        // Runs after every test, so a later startKoin does not meet an app that is already
        // started.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun termsOfUseComeFromTheServer() {
        // Port 0 is passed in, and the address is read back afterwards through baseUrl().
        ApiServer.start(0)
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
        val fetcher = NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
        }), nothing(UserDataSource::class.java), ContextRepository(context), nothing(AnalyticsTracker::class.java), preferences)
        val resorts = ResortRepository(client.createService(ResortApi::class.java), CmsConfiguration(context), AuthHeaderProvider(preferences),
            Gson(), SyleNorMapper(CmsConfiguration(context)), TaxonomyMapper(CmsConfiguration(context), Gson()), fetcher)
        // Each single hands out an object built above, so the ResortRepository in Koin is the one
        // wired to the ApiServer client.
        startKoin {
            modules(module {
                single { resorts }
                single { nothing(AnalyticsTracker::class.java) }
                single { Markwon.create(context) }
            })
        }
        // setup() moves the activity through create, start and resume, and commitNow then adds the
        // fragment synchronously.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = GeneralTermsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The fetch runs on an Rx thread: wait until its result reaches the state.
        for (i in 0 until 100) {
            // Idling the main looper runs whatever the fetch posted there. At most 100 rounds with
            // 50 ms sleeps, about five seconds, are tried before the loop gives up.
            shadowOf(Looper.getMainLooper()).idle()
            if (withState(screen.viewModel) { it.generalTerms } is Success) break
            Thread.sleep(50)
        }

        // If the loop ran out without a Success, this cast throws and the test fails here.
        val terms = withState(screen.viewModel) { it.generalTerms } as Success
        assertEquals("These terms of use apply to the app and its services. Use the app fairly.", terms()!!.markdownContent)
    }
}
