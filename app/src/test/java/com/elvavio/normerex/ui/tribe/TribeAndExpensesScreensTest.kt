package com.elvavio.normerex.ui.tribe

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.booking2.BookingRepository
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentItemDao
import app.content.dao.TaxonomyRepository2
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.TripApi
import app.network.client.ApiClient
import app.session.UserDataSource
import app.time.SystemDayProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.ui.myexpenses.MyExpensesArgs
import com.elvavio.normerex.ui.myexpenses.MyExpensesFragment
import com.google.gson.Gson
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.datetime.DayLabelFormatter
import i.a.a.b.datetime.DateFormatter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Jobs 54 and 55: the profile hub opens the tribe (trackCartCount) and the expenses
 * (trackTimeSpent) of the current trip; each screen shows what the stand-in server holds for the
 * signed-in user's trip 9001.
 */
@RunWith(RobolectricTestRunner::class)
class TribeAndExpensesScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))

    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun start() {
        ApiServer.start(0)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val session = nothing<UserDataSource>()
        val navigator = nothing<AnalyticsTracker>()
        val fetcher = NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
        }), session, ContextRepository(context), navigator, preferences)
        val api = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(TripApi::class.java)
        val configuration = CmsConfiguration(context)
        val cardMapper = ActivityCardMapper(Gson(), configuration, TaxonomyRepository2(nothing<ContentItemDao>(), Gson()))
        val bookings = BookingRepository(api, configuration, AuthHeaderProvider(preferences), Gson(), ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
        }), session, fetcher, preferences, navigator, cardMapper)
        startKoin {
            modules(listOf(module {
                single { TripBookingService(bookings, session, null, null, null, null) }
                single { preferences }
                single { navigator }
                single { ResortEventDispatcher(nothing<AnalyticsEventHandler>()) }
                single { DateTimeTextFormatter(DayLabelFormatter(context.resources), SystemDayProvider(), DateFormatter(preferences)) }
            }))
        }
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    private fun open(fragment: Fragment, args: Parcelable, listId: Int): List<String> {
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the view model's state store runs on its own thread
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = activity.findViewById<RecyclerView>(listId)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tribeListsTheTravelCompanions() {
        assertEquals(listOf("Alex Carter", "Robin Carter"), open(TribeFragment(), TribeArgs(9001), R.id.tribe_members_list))
    }

    @Test
    fun expensesListThePurchasesAndTheBalance() {
        val fragment = MyExpensesFragment()
        val rows = open(fragment, MyExpensesArgs(9001), R.id.list_content)
        assertEquals(listOf("Sam", "Bar", "4.50 EUR"), rows.drop(1))
        assertEquals("4.50 EUR", fragment.requireView().findViewById<TextView>(R.id.spending_balance).text.toString())
    }
}
