/*
 * Runs the search and More fragments over a Koin graph built in setup from the persistence and
 * content modules plus hand-made bindings, all pointing at a local API server on whatever port it
 * takes. Every call on the analytics tracker is recorded as a method name with its arguments, and
 * that is how the tests see navigation such as opening More or following an internal link. Each
 * test hosts a fragment in a bare activity, lets the main looper run for a fixed time, reads the
 * titles of the Epoxy models the screen holds, and clicks models by title. Content summaries are
 * written straight into the store to drive search results.
 */
package com.elvavio.normerex.ui.search

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentRepository3
import app.content.dao.PersistenceModule
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.image.prefetch.ImagePrefetchRepository
import app.more.ui.MoreMenuItemModel
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.api.TaxonomyApi
import app.network.client.ApiClient
import app.paragraph.mapping.BlockMapper
import app.resort.data.ResortRepository
import app.resort.data.SyleNorMapper
import app.session.UserDataSource
import app.taxonomy.TaxonomyMapper
import app.taxonomy.TaxonomyRepository
import app.time.DayFormatter
import app.time.DayProvider
import app.time.SystemDayProvider
import app.time.SystemTimeProvider
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.ui.base.EpoxyListFragment
import app.ui.models.SearchResultItemModel
import app.util.normalize
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.domain.content.contentModule
import com.elvavio.normerex.domain.model.InternalLink
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.ui.more.MoreArgs
import com.elvavio.normerex.ui.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The search and More screens list the resort's menus from the stand-in server,
 * open their submenus, search the stored content summaries, and switch tabs with the bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndMoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the tracker proxy with the newest call last; the tests read only its last entry.
     */
    private val navigations = mutableListOf<String>()
    private lateinit var koinApplication: KoinApplication

    /**
     * Builds an implementation of the interface whose every method returns null. That works for
     * methods returning objects or nothing, but a method with a primitive return type would throw
     * when called.
     */
    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Before
    fun start() {
        // Port 0 lets the server take a free port; the client below reads the address back through
        // ApiServer.baseUrl().
        ApiServer.start(0)
        // Written with commit rather than apply, so the value is stored before any component reads
        // these preferences.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
        val configuration = CmsConfiguration(context)
        val gson = Gson()
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
        // Boolean-returning methods get false because a proxy may not return null where a
        // primitive is expected; any other call gets null. For example, openMore with "101" and
        // CONNECTED is stored as "openMore[101, CONNECTED]".
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            navigations.add(method.name + args.orEmpty().toList())
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as AnalyticsTracker
        val fetcher = NetworkFetcher(ErrorResponseParser(gson, object : MessageProvider {
            override fun getMessage() = ""
        }), nothing(UserDataSource::class.java), ContextRepository(context), navigator, preferences)
        // These are the bindings the persistence and content modules need from outside. Each is a
        // single, so every get of one type returns the same instance within a test.
        val others = module {
            single { preferences }
            single { gson }
            single { client.createService(ResortApi::class.java) }
            single { fetcher }
            single { AuthHeaderProvider(preferences) }
            single<ItemStats> { configuration }
            single<BlockMapper> {
                object : BlockMapper {
                    override val configurationProvider = configuration
                }
            }
            single { ActivityCardMapper(get(), get(), get()) }
            single<DayProvider> { SystemDayProvider() }
            single { nothing(DayFormatter::class.java) }
            single<TimeProvider> { SystemTimeProvider() }
            single { navigator }
            single { ResortEventDispatcher(nothing(AnalyticsEventHandler::class.java)) }
            // Two different classes named ResortRepository meet here: the outer one from this
            // file's imports, the inner one from app.resort.map. A new TaxonomyMapper is made for
            // each part. The trailing get() calls resolve from this same graph.
            single {
                ResortRepository(
                    ImagePrefetchRepository(context),
                    app.resort.map.ResortRepository(get(), configuration, get(), gson, SyleNorMapper(configuration), TaxonomyMapper(configuration, gson), fetcher),
                    TaxonomyRepository(client.createService(TaxonomyApi::class.java), get(), get(), TaxonomyMapper(configuration, gson), fetcher),
                    get(), get(), SystemDayProvider(), SystemTimeProvider(), get()
                )
            }
        }
        // Started globally so that fragments resolving through Koin find this graph. The started
        // application is kept so the test can reach ContentRepository3 directly.
        koinApplication = startKoin {
            androidContext(context)
            modules(listOf(PersistenceModule.persistenceModule, contentModule, others))
        }
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * The arguments go in under MvRx.KEY_ARG before the fragment is attached. commitNow adds it
     * synchronously, and settle then lets its first loads run.
     */
    private fun open(fragment: Fragment, args: Parcelable): AppCompatActivity {
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    /**
     * Sixty rounds of a 20 ms sleep and a main-looper idle, about 1.2 seconds, with no condition
     * to stop early. Anything that takes longer is not waited for.
     */
    private fun settle() {
        repeat(60) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Only search-result and menu-item models give a title; every other model is dropped, so the
     * list holds just the clickable rows in adapter order.
     */
    private fun EpoxyListFragment.shown(): List<String> = epoxyController.adapter.copyOfModels.mapNotNull {
        when (it) {
            is SearchResultItemModel -> it.title.toString(context).toString()
            is MoreMenuItemModel -> it.title.toString(context).toString()
            else -> null
        }
    }

    /**
     * Clicks every model with that title, passing a null view; if two rows shared a title, both
     * would be clicked. When no title matches, nothing happens, and the next assertion shows it.
     */
    private fun EpoxyListFragment.tap(title: String) {
        epoxyController.adapter.copyOfModels.forEach {
            if (it is SearchResultItemModel && it.title.toString(context).toString() == title) it.clickListener.onClick(null)
            if (it is MoreMenuItemModel && it.title.toString(context).toString() == title) it.clickListener.onClick(null)
        }
        settle()
    }

    @Test
    fun searchListsTheResortMenuOpensASubmenuAndFindsStoredContentByText() {
        val fragment = SearchFragment()
        val activity = open(fragment, SearchArgs("101", BottomBarMode.CONNECTED))
        assertEquals(listOf("Eat and drink", "Program"), fragment.shown())

        fragment.tap("Eat and drink")
        assertEquals(listOf("Pine Hollow Lounge Bar"), fragment.shown())
        // After this call and a settle, the screen is expected to show the base menu again instead
        // of the submenu.
        fragment.isEnabled()
        settle()
        assertEquals(listOf("Eat and drink", "Program"), fragment.shown())

        // Normalized forms of the title and description are stored beside the raw text; the typed
        // query "lounge" is expected to match through them.
        val summary = ContentSummary("10105", "101", "Pine Hollow Lounge Bar", "A short description.", ContentType.BAR,
            "Pine Hollow Lounge Bar".normalize(), "A short description.".normalize())
        // Runs on the io scheduler and blocks until the insert completes, so the row is stored
        // before the query is typed.
        Completable.fromAction { koinApplication.koin.get<ContentRepository3>().contentDao.insertSummaries(listOf(summary)) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        fragment.inputSearch.setQuery("lounge")
        settle()
        assertEquals(listOf("Pine Hollow Lounge Bar"), fragment.shown())
        fragment.inputSearch.setQuery("spa")
        settle()
        // With no match, the screen shows a single row holding the no-result string.
        assertEquals(listOf(context.getString(R.string.search_no_result)), fragment.shown())

        // The bottom bar's More tab opens the More menu of the same resort and mode.
        activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_more
        // The assertion checks only the tracker record, which carries the resort and mode the
        // fragment was opened with.
        assertEquals("openMore[101, CONNECTED]", navigations.last())
    }

    @Test
    fun moreListsTheMenuOpensASubmenuAndFollowsItsInternalLink() {
        val fragment = MoreFragment()
        val activity = open(fragment, MoreArgs("101", BottomBarMode.CONNECTED))
        assertEquals(listOf("Good to know", "Map", "Eat and drink", "Activities", "Your stay", "Ski"), fragment.shown())

        fragment.tap("Good to know")
        assertEquals(listOf("Settings", "Welcome to Pine Hollow", "Our commitments"), fragment.shown())
        fragment.tap("Settings")
        // Tapping Settings produces an openInternalLink call with the resort and
        // InternalLink.SETTINGS, checked through the recorded string.
        assertEquals("openInternalLink[101, ${InternalLink.SETTINGS}]", navigations.last())

        // Back from a submenu returns to the base menu; the search tab opens search.
        fragment.isEnabled()
        settle()
        assertEquals(listOf("Good to know", "Map", "Eat and drink", "Activities", "Your stay", "Ski"), fragment.shown())
        activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_search
        assertEquals("openSearch[101, CONNECTED]", navigations.last())
    }
}
