/*
 * Builds a LanteRaFragment inside a bare AppCompatActivity, backed by a Koin graph assembled by
 * hand. The graph holds an in-memory Room database seeded with two resorts, a ResortRepository
 * built on those DAOs and on an ApiClient aimed at local port 1, and an AnalyticsTracker proxy
 * that logs every call as a string. The tests idle the main looper and then read the fragment's
 * Epoxy models to check filtering. They use the logged tracker calls and the shared preferences to
 * check what a pick did. openSelector has to run first in each test, because it forces io work
 * onto the calling thread and starts Koin; stop undoes both.
 */
package com.elvavio.normerex.ui.lantera

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.content.dao.DatabaseCleaner
import app.content.dao.TaxonomyRepository2
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.image.prefetch.ImagePrefetchRepository
import app.lantera.ResortItemModel
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.network.client.ApiClient
import app.resort.data.ResortRepository
import app.resort.data.SyleNorMapper
import app.resort.summary.PersistedResortSerialized
import app.session.UserDataSource
import app.taxonomy.TaxonomyMapper
import app.taxonomy.TaxonomyRepository
import app.time.SystemDayProvider
import app.time.SystemTimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Language
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.persist.AppDatabase
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalTime
import app.util.normalize

/**
 * The resort selector lists the stored resorts and keeps, as the guest types, the ones
 * whose name or country holds the search text; picking one opens its resort page.
 */
@RunWith(RobolectricTestRunner::class)
class ResortSelectorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The preferences are built on the file the app reads and are registered in Koin below, so the
     * fragment and the assertions see the same values.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    private val gson = Gson()

    /**
     * The dynamic proxy implements the interface with every method returning null; a method with a
     * primitive return type would fail when that null is unboxed, which is why the tracker proxy
     * below answers false for boolean methods.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    /**
     * The row holds the id and the JSON of a SyleNor whose search key is the normalized name
     * followed by the country, so a query can match either; "atlan" keeps Sea Cove only through
     * its country, Atlantis.
     */
    private fun stored(id: String, name: String, country: String) = PersistedResortSerialized(
        id, "1", gson.toJson(SyleNor(
            id, "1", name, country, 4, null, null, null, null, null, null, true, false, false, false, false,
            false, false, false, listOf(Language.ENGLISH), (name + country).normalize(), emptyList(), emptyList(),
            LocalTime.MIDNIGHT, LocalTime.MIDNIGHT, emptyList(), emptyList(), id, LocalTime.MIDNIGHT, true
        ))
    )

    /**
     * Resetting RxJavaPlugins removes the trampoline io handler that openSelector installs, so it
     * cannot leak into later tests.
     */
    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        RxJavaPlugins.reset()
    }

    @Test
    fun typingInTheSearchBarKeepsTheMatchingResortsAndPickingOneOpensIt() {
        val navigations = mutableListOf<String>()
        val (_, fragment) = openSelector(navigations)

        // The method idles for 50 rounds of 20 ms, about a second, before it reads the list,
        // because the search filtering and the list rebuild finish only after the main looper has
        // run. It returns the resort names in adapter order.
        fun shownResorts(): List<String> {
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return fragment.epoxyController.adapter.copyOfModels
                .filterIsInstance<ResortItemModel>()
                .map { it.name.toString(context).toString() }
        }

        assertEquals(listOf("Pine Hollow", "Sea Cove"), shownResorts())
        fragment.inputSearch.setQuery("atlan")
        assertEquals(listOf("Sea Cove"), shownResorts())

        // After the "atlan" filter, the first row view is Sea Cove's, and clicking it goes through
        // the row's own click handler.
        fragment.recyclerView.getChildAt(0).performClick()
        // The call is made only to let the navigation and preference writes triggered by the click
        // run.
        shownResorts()
        // The tracker proxy logs the method name plus the argument list; filtering on the prefix
        // ignores any other tracker calls made on the way.
        assertEquals(listOf("openSyleNor[102, NOT_CONNECTED]"), navigations.filter { it.startsWith("openSyleNor") })
        assertEquals("102", preferences.getLastVisitedResort())
    }

    /**
     * A resort that does not offer the app's language asks for another one; choosing it
     * stores the language and restarts the activity.
     */
    @Test
    fun choosingALanguageStoresItAndRestarts() {
        // French is set before the selector opens, while every stored resort lists only English,
        // so picking one asks for another language.
        preferences.setLanguage(Language.FRENCH)
        val (activity, fragment) = openSelector(mutableListOf())
        fun idle() = repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        idle()
        fragment.recyclerView.getChildAt(0).performClick()
        idle()
        val popin = ShadowDialog.getLatestDialog()

        popin.findViewById<View>(R.id.button_english).performClick()

        assertEquals(Language.ENGLISH, preferences.getLanguage())
        // The restart appears as a new start of the host activity's class while the current
        // instance is finishing.
        assertEquals(AppCompatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    private fun openSelector(navigations: MutableList<String>): Pair<AppCompatActivity, LanteRaFragment> {
        // With trampoline, io work runs at once on the calling thread, so the repository and
        // database chains finish synchronously inside the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Main-thread queries must be allowed, because the trampoline scheduler makes Room calls
        // run on the test's main thread.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        database.menuDao.insertAll(listOf(stored("101", "Pine Hollow", "Neverland"), stored("102", "Sea Cove", "Atlantis")))
        val config = CmsConfiguration(context)
        val client = ApiClient("key", "http://127.0.0.1:1/", 10, 10, 10, context)
        val fetcher = NetworkFetcher(ErrorResponseParser(gson, object : MessageProvider {
            override fun getMessage() = ""
        }), nothing(UserDataSource::class.java), ContextRepository(context), nothing(AnalyticsTracker::class.java), preferences)
        val resortApi = client.createService(ResortApi::class.java)
        val repository = ResortRepository(
            ImagePrefetchRepository(context),
            app.resort.map.ResortRepository(resortApi, config, AuthHeaderProvider(preferences), gson, SyleNorMapper(config), TaxonomyMapper(config, gson), fetcher),
            TaxonomyRepository(client.createService(TaxonomyApi::class.java), resortApi, AuthHeaderProvider(preferences), TaxonomyMapper(config, gson), fetcher),
            ContentRepository2(database.contentDao, database.imageDao, database.menuDao, gson),
            ContentRepository3(database.contentDao, database.menuDao, gson),
            SystemDayProvider(),
            SystemTimeProvider(),
            TaxonomyRepository2(database.resortDao, gson)
        )
        startKoin {
            modules(module {
                single { repository }
                single { preferences }
                single { DatabaseCleaner(database) }
                // Each tracker call is appended to navigations as the method name followed by its
                // arguments, for example openSyleNor[102, NOT_CONNECTED]. Boolean methods get
                // false because a null cannot be unboxed to a primitive.
                single<AnalyticsTracker> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
                        navigations.add(method.name + args.orEmpty().toList())
                        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                    } as AnalyticsTracker
                }
                single { ResortEventDispatcher(nothing(AnalyticsEventHandler::class.java)) }
            })
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LanteRaFragment()
        // commitNow attaches the fragment synchronously, so its view and Epoxy controller exist
        // when openSelector returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }
}
