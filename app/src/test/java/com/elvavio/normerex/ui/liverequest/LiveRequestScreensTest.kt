/*
 * Drives the live-request screens and the rules behind them under Robolectric. A
 * LiveRequestService is wired by hand against the local ApiServer and put into a Koin graph that
 * the fragments resolve. start brings up the server, makes io() work synchronous, signs a user in
 * and builds the service chain, and stop tears these down. Screen tests go through open, which
 * attaches a fragment with its MvRx args, lets its state settle and returns the visible texts of
 * the list's rows. navigations collects every call made on AnalyticsTracker, so a tap's
 * destination is checked through its last entry, and the last tests call the service and its
 * mappers directly.
 */
package com.elvavio.normerex.ui.liverequest

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventHandler
import app.analytics.ResortEventDispatcher
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.cms.request.CmsLiveRequestPostParam
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.liverequest2.LiveRequestService
import app.liverequest2.ServiceHoursCombiner
import app.liverequest2.TooManyRequestsMapper
import app.network.api.ResortApi
import app.network.api.TripApi
import app.network.client.ApiClient
import app.network.client.Resource
import app.resort.data.SyleNorMapper
import app.resort.map.ResortRepository
import app.session.UserDataSource
import app.taxonomy.TaxonomyMapper
import app.time.SystemDayProvider
import app.time.TimeOfDay
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.taxonomy.Availability
import com.elvavio.normerex.domain.model.taxonomy.LiveRequest
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests
import com.elvavio.normerex.domain.model.taxonomy.OpeningHours
import com.elvavio.normerex.domain.model.taxonomy.RequestStatus
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectArgs
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectFragment
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectArgs
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectFragment
import com.google.gson.Gson
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.b.datetime.DayLabelFormatter
import i.a.a.b.datetime.DateFormatter
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import stubs.server.ApiServer

/**
 * The live requests of trip 9001 (PINE) and the first step of a new request, with
 * the real LiveRequestService against the stand-in server; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRequestScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The token set in start is stored here, and AuthHeaderProvider reads it back from the same
     * AppPreferences.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    /**
     * Each entry is a tracker method name followed by its argument list; for example,
     * trackBookingStep called with PINE, 9001 and room is stored as "trackBookingStep[PINE, 9001,
     * room]".
     */
    private val navigations = mutableListOf<String>()
    private lateinit var service: LiveRequestService

    /**
     * Builds a dynamic proxy of interface T whose every method returns null. It is used for
     * collaborators these tests never need answers from, and T must be an interface because Proxy
     * accepts nothing else.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A clock frozen at the given time: currentMillis is 0 and no time-of-day change is ever
     * emitted, so the service's hour checks see only this time.
     */
    private fun clock(time: LocalTime) = object : TimeProvider {
        override fun currentTime() = time
        override fun currentMillis() = 0L
        override fun timeOfDayChanges(): Observable<TimeOfDay> = Observable.never()
    }

    @Before
    fun start() {
        // The ApiClient below reads ApiServer.baseUrl() after this call, so it targets whichever
        // server start(0) brought up.
        ApiServer.start(0)
        // With io() replaced by trampoline, work subscribed on io runs on the calling thread, so
        // blockingFirst calls and the service's fetches finish before the next step; stop resets
        // this.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Stored before anything is built, so every auth header the service sends carries this
        // user's token.
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // Records method.name plus the argument list. args is null for methods without parameters,
        // hence orEmpty, which yields for example "name[]", and every call returns null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            navigations.add(method.name + args.orEmpty().toList()); null
        } as AnalyticsTracker
        // The error parser gets an empty message provider and the fetcher gets a UserDataSource
        // proxy that answers null to every call.
        val fetcher = NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
            override fun getMessage() = ""
        }), nothing<UserDataSource>(), ContextRepository(context), navigator, preferences)
        val client = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context)
        val configuration = CmsConfiguration(context)
        val taxonomyMapper = TaxonomyMapper(configuration, Gson())
        val headers = AuthHeaderProvider(preferences)
        val resorts = ResortRepository(client.createService(ResortApi::class.java), configuration, headers, Gson(),
            SyleNorMapper(configuration), taxonomyMapper, fetcher)
        // The service's clock is frozen at noon, which lies inside the 7:00 to 22:00 hours used in
        // the last test.
        service = LiveRequestService(client.createService(TripApi::class.java), headers, fetcher, resorts, taxonomyMapper, clock(LocalTime.NOON))
        // Registers the instances built above, so the fragments and view models opened below
        // resolve this service and this recording tracker.
        startKoin {
            modules(listOf(module {
                single { service }
                single { navigator }
                single { ResortEventDispatcher(nothing<AnalyticsEventHandler>()) }
                single { DateFormatter(preferences) }
                single { DateTimeTextFormatter(DayLabelFormatter(context.resources), SystemDayProvider(), DateFormatter(preferences)) }
            }))
        }
    }

    @After
    fun stop() {
        // Koin is stopped first, then the server and the Rx hooks, so the next test starts from an
        // empty graph, a stopped server and default schedulers.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    private fun open(fragment: Fragment, args: Parcelable): List<String> {
        // MvRx reads the fragment's args from this key, so the view model starts with the resort
        // code and the trip id.
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the waiting
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the view model's state store runs on its own thread
        repeat(50) {
            // Fifty rounds of 20 ms give the state store about a second, and the main looper is
            // drained after each round so pending renders run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        // A RecyclerView creates its rows only on layout. measure(0, 0) passes UNSPECIFIED specs,
        // and the 1080 by 5000 layout leaves room for the rows the tests read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Texts come in child order, so the asserted order is the on-screen row order.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Collects the texts of shown views depth-first. A view that is not VISIBLE drops its whole
     * subtree, and empty texts are skipped so blank labels do not shift positions.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun liveRequestsListTheTripsRequestsUnderTheCreateCard() {
        // Posts a request for trip 9001 straight through the API with the service's own auth
        // header, so the list has one made request to show; blockingFirst waits for the post to
        // finish.
        service.tripApi.createLiveRequest(service.networkParameters.authorizationHeader(), "en", 9001L,
            CmsLiveRequestPostParam("room", mapOf("1101" to "2"), "0600000000", "", "12")).blockingFirst()
        val rows = open(LiveRequestFragment(), LiveRequestArgs("PINE", 9001))
        // The first three texts are the create card, followed by the made-requests header and the
        // status of the request posted above.
        assertEquals(listOf("Need something?", "Ask for a service in your room; we take care of it.", "Make a request", "Requests made", "Waiting"), rows.take(5))
    }

    @Test
    fun newRequestOffersTheResortsCategoriesAndOpensTheChosenOne() {
        val fragment = LiveRequestSelectFragment()
        open(fragment, LiveRequestSelectArgs("PINE", 9001))
        // withState with an identity block returns the current state snapshot.
        val state = withState(fragment.viewModel) { it }
        assertEquals(listOf("In my room"), state.info()!!.map { it.name })
        // Clicks the only category the way the category list would, passing the state's current
        // requests along with it.
        app.liverequest.select.SelectCategoryClickListener(state.info()!![0], fragment, state.currentRequests(), state).onClick(null)
        // Ten rounds of 20 ms let the click's work reach the tracker.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The tracker call carries the resort code, the trip id and the chosen category.
        assertEquals("trackBookingStep[PINE, 9001, room]", navigations.last())
    }

    @Test
    fun interventionsOfTheCategoryAreChosenThenTheSummaryOpens() {
        val fragment = LiveRequestInterventionSelectFragment()
        val rows = open(fragment, LiveRequestInterventionSelectArgs("PINE", 9001, "room"))
        // Exactly the subcategory title, its hint, one row per intervention type and the Next
        // button.
        assertEquals(listOf("Room comfort", "Several choices possible", "Housekeeping", "Maintenance", "Next"), rows)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        // The first switch belongs to Housekeeping. Turning it on stores a count of 1 under the
        // type's id in the service's interventions map, which is the map the summary test seeds.
        switches(list).first().performClick()
        assertEquals(LiveRequestService.Intervention(1, "Housekeeping"), service.interventions["1101"])
        // single() also checks that Next is the list's only button that is not a switch.
        buttons(list).single().performClick()
        assertEquals("trackGalleryShared[PINE, 9001, room]", navigations.last())
    }

    /**
     * Searches depth-first, so switches come back in on-screen order.
     */
    private fun switches(view: View): List<Switch> = when (view) {
        is Switch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Switch is itself a Button subclass, so it is ruled out first, leaving plain buttons such as
     * Next.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Switch -> emptyList()
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSelectorGroupsTheCategorysInterventionTypesBySubcategory() {
        // Reads the selector straight from the service; data!! fails the test if the first
        // emission holds no data.
        val selector = service.observeLiveRequestSelector("room", "PINE").blockingFirst().data!!
        assertEquals("Room comfort", selector.subcategories.single().title)
        // Both types of the category sit under its single subcategory, in this order.
        assertEquals(listOf("Housekeeping", "Maintenance"), selector.subcategories.single().types.map { it.name })
    }

    /**
     * Every request has id 1 and type room; only the status varies.
     */
    private fun request(status: RequestStatus) = LiveRequest(1, status, ZonedDateTime.now(), "room", "")

    @Test
    fun threeOpenRequestsAllowNoOtherButFinishedOnesDoNotCount() {
        // Three requests in status EC reach the limit. Swapping one for a TN leaves two that
        // count, so a new request is allowed again.
        val open = List(3) { request(RequestStatus.EC) }
        assertTrue(TooManyRequestsMapper(LiveRequests(open)) is Availability.TooManyRequest)
        assertTrue(TooManyRequestsMapper(LiveRequests(open.drop(1) + request(RequestStatus.TN))) is Availability.Available)
    }

    @Test
    fun outsideTheResortsHoursTheServiceIsClosed() {
        // Opening hours run from 7:00 to 22:00.
        val hours = Resource.Success(OpeningHours(LocalTime.of(7, 0), LocalTime.of(22, 0)))
        // Built from the main service's dependencies with only the clock changed: 22:30 is past
        // the 22:00 close.
        val late = LiveRequestService(service.tripApi, service.networkParameters, service.networkCaller, service.networkClient,
            service.taxonomyMapper, clock(LocalTime.of(22, 30)))
        // Outside the hours, the combiner turns an Available result into ServiceClosed; at noon it
        // passes Available through unchanged.
        val closed = ServiceHoursCombiner(late).apply(Resource.Success(Availability.Available()), hours)
        assertTrue(closed.data is Availability.ServiceClosed)
        val open = ServiceHoursCombiner(service).apply(Resource.Success(Availability.Available()), hours)
        assertTrue(open.data is Availability.Available)
    }
}
