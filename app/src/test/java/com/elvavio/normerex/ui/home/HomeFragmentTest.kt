package com.elvavio.normerex.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.activities2.ActivityScheduleSources
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import app.normerex.home.blocks.CustomBlockModel
import app.normerex.home.blocks.GmCommunityBlockModel
import app.normerex.home.blocks.GmCommunityBlockView
import app.normerex.home.blocks.ReadyToGoBlockModel
import app.normerex.home.blocks.RoomServiceMenuBlockModel
import app.normerex.home.blocks.WishListBlockModel
import app.roomservice.order.SimplePopinFragment
import app.talmenix.TripItemModel
import app.time.DayProvider
import app.time.DelegatingDayProvider
import app.time.SystemDayProvider
import app.time.TimeOfDay
import app.time.TimeProvider
import app.ui.models.ParagraphTitleModel
import app.ui.models.SearchResultItemModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuFragment
import com.elvavio.normerex.ui.search.SearchFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.sylenor.SyleNorFragment
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import java.util.concurrent.Executors
import stubs.server.ApiServer

/**
 * From the launcher against the stand-in server: signed in, the guest starts trip
 * 9001 (its golden questions answered) and reaches the home of Pine Hollow with its paragraphs,
 * which the bottom bar's home tab brings back; the wish list button of a home block takes the activity off the trip's wish list;
 * the book button of a ready-to-go block books it on the trip, and again, forced, once the guest
 * confirms the overlap; Join on a community block books the guest-created activity on the server;
 * a menu block shows its menu's title and opens the menu. The Resort tab's page
 * has the bottom bar; the search finds a content the app stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class HomeFragmentTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        // ready to go: tomorrow at 13:30 (UTC), the archery of 14:00 starts within the allowed time
        val tomorrow = object : DayProvider by SystemDayProvider() {
            override fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        }
        val clock = object : TimeProvider {
            override fun currentTime(): LocalTime = LocalTime.of(13, 30)
            override fun currentMillis() = 0L
            override fun timeOfDayChanges(): Observable<TimeOfDay> = Observable.never()
        }
        loadKoinModules(module(override = true) {
            single { ActivityScheduleSources(get(), DelegatingDayProvider(tomorrow), clock, get(), get()) }
        })
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun theChosenTripOpensItsHomeWithTheParagraphsOfTheServer() {
        // As on a slow network, the app's io work runs on two threads in the order it is asked
        // for: the contents the app fetches first are stored first.
        val io = Schedulers.from(Executors.newFixedThreadPool(2) { Thread(it).apply { isDaemon = true } })
        RxJavaPlugins.setIoSchedulerHandler { io }
        val (main, home) = openHomeFromTheTripList()

        assertEquals(R.id.home, navHost(main).navController.currentDestination!!.id)
        val titles = home.epoxyController.adapter.copyOfModels.filterIsInstance<ParagraphTitleModel>()
        assertEquals(listOf("My wish list", "Ready to go", "Find a partner", "Room service", "Our services"), titles.map { it.title.toString(context).toString() })
        // The "Our services" cards show the titles of their rubrics once these are stored.
        val services = waitFor { blocks<CustomBlockModel>(home).map { it.title.toString(context).toString() }.takeIf { it.size == 2 && "" !in it } }
        assertEquals(listOf("Room service", "Wine cellar"), services)

        // The bottom bar leads to the search, whose home tab comes back to this home.
        home.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_search
        val search = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SearchFragment }
        search.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_home
        waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? HomeFragment }
        assertEquals(R.id.home, navHost(main).navController.currentDestination!!.id)
    }

    @Test
    fun theWishListButtonOfAHomeBlockTakesTheActivityOffTheTrip() {
        val (_, home) = openHomeFromTheTripList()
        val block = home.epoxyController.adapter.copyOfModels.filterIsInstance<CarouselModel_>()
            .flatMap { it.models().orEmpty() }.filterIsInstance<WishListBlockModel>().single()
        assertEquals(listOf("10112"), wishList())

        block.onWishlistClickListener_OnClickListener.onClick(home.recyclerView)
        waitFor { wishList().takeIf { it.isEmpty() } }
        assertTrue(wishList().isEmpty())
    }

    @Test
    fun theBookButtonOfAReadyToGoBlockBooksItOnTheTrip() {
        val (main, home) = openHomeFromTheTripList()
        val block = home.epoxyController.adapter.copyOfModels.filterIsInstance<CarouselModel_>()
            .flatMap { it.models().orEmpty() }.filterIsInstance<ReadyToGoBlockModel>().single()

        block.onBookClickListener.onClick(home.recyclerView)
        val booked = waitFor { bookedTimeslots().takeIf { "ts-101-4-archery" in it } }
        assertTrue("ts-101-4-archery" in booked)
        // the booking result goes to the home's booking-status handler once the activity card has loaded
        val status = waitFor { withState(home.viewModel) { state -> state.bookingStatus().takeIf { state.activityCard is Success } } }
        assertTrue(status is BookingStatus.Success)
        assertEquals(R.id.home, navHost(main).navController.currentDestination!!.id)

        // Booking it again overlaps the first: the popin's button books it anyway.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)) // past the button's debounce
        block.onBookClickListener.onClick(home.recyclerView)
        val popin = waitFor { home.parentFragmentManager.findFragmentByTag("booking-busy-popin") as? SimplePopinFragment }
        popin.requireView().findViewById<android.view.View>(R.id.popin_button).performClick()
        waitFor { bookedTimeslots().takeIf { booked -> booked.count { it == "ts-101-4-archery" } == 2 } }
    }

    @Test
    fun theResortTabOpensTheResortPageWithTheBottomBar() {
        val (main, home) = openHomeFromTheTripList()
        home.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_info
        val resort = waitFor { (navHost(main).childFragmentManager.primaryNavigationFragment as? SyleNorFragment)?.takeIf { it.isResumed } }

        val bar = resort.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(R.id.menu_info, bar.selectedItemId)
        // Its home tab leads back to the trip's home.
        bar.selectedItemId = R.id.menu_home
        waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? HomeFragment }
    }

    @Test
    fun theSearchFindsAContentTheAppStoredByItsTitle() {
        val (main, home) = openHomeFromTheTripList()
        home.requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_search
        val search = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SearchFragment }

        // The home's ready-to-go block stored the archery's card.
        search.inputSearch.setQuery("archer")
        val found = waitFor {
            search.epoxyController.adapter.copyOfModels.filterIsInstance<SearchResultItemModel>()
                .map { it.title.toString(context).toString() }.takeIf { "Archery" in it }
        }
        assertEquals(listOf("Archery"), found)
    }

    @Test
    fun joinOnACommunityBlockBooksTheGuestCreatedActivityOnTheServer() {
        val (_, home) = openHomeFromTheTripList()
        // Jordan Lee's archery (guest-created activity 4501), which the guest has not joined.
        val block = waitFor { blocks<GmCommunityBlockModel>(home).firstOrNull() }
        assertEquals(GmCommunityBlockView.ButtonMode.JOIN, block.buttonMode)

        block.buttonClickListener.onClick(home.recyclerView)
        val booked = waitFor { bookedTimeslots().takeIf { "gm-4501" in it } }
        assertTrue("gm-4501" in booked)
    }

    @Test
    fun aMenuBlockShowsItsMenuTitleAndOpensTheMenu() {
        val (main, home) = openHomeFromTheTripList()
        val block = waitFor {
            blocks<RoomServiceMenuBlockModel>(home).firstOrNull { it.title.toString(context).toString() == "Room service menu" }
        }

        block.clickListener.onClick(home.recyclerView)
        val menu = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? RoomServiceMenuFragment }
        assertEquals(R.id.roomServiceMenu, navHost(main).navController.currentDestination!!.id)
        // The menu screen loads the block's menu.
        assertEquals("Room service menu", waitFor { withState(menu.viewModel) { state -> state.orderMenu()?.title } })
    }

    private inline fun <reified T> blocks(home: HomeFragment): List<T> =
        home.epoxyController.adapter.copyOfModels.filterIsInstance<CarouselModel_>().flatMap { it.models().orEmpty() }.filterIsInstance<T>()

    private fun bookedTimeslots(): List<String?> =
        (GlobalContext.get().koin.get<TripBookingService>().fetchBookings(9001L).blockingFirst() as Resource.Success).data
            .bookings.flatMap { it.bookings }.map { it.timeslotId }

    private fun wishList(): List<String> =
        (GlobalContext.get().koin.get<TripBookingService>().fetchWishListIds(9001L).blockingFirst() as Resource.Success).data

    private fun openHomeFromTheTripList(): Pair<Activity, HomeFragment> {
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val trips = navHost(main).childFragmentManager.primaryNavigationFragment as TalmeNixFragment
        val trip = waitFor { trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().firstOrNull() }
        trip.startClickListener_OnClickListener.onClick(trips.recyclerView)

        val home = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? HomeFragment }
        waitFor { home.epoxyController.adapter.copyOfModels.filterIsInstance<CarouselModel_>().takeIf { it.size == 5 } }
        return main to home
    }

    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
