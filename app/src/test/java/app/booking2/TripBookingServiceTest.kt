/*
 * Builds a TripBookingService from the app's trip module inside a Koin context whose other
 * dependencies are assembled by hand here, then books the same one-hour slot twice for trip 9001
 * through the local ApiServer. The first booking must come back as a Success carrying a booking
 * with the requested content id and start time, and the second, identical request must map to
 * IgnorableBusy. start and stop bracket each test. The server runs for the whole test, and stop
 * ends Koin before the server so the next test can call startKoin again.
 */
package app.booking2

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.content.dao.ContentItemDao
import app.content.dao.TaxonomyRepository2
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.TripApi
import app.network.client.ApiClient
import app.network.client.Resource
import app.session.UserDataSource
import app.time.DayProvider
import app.time.DelegatingDayProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.content.ContentType
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.LocalDateTime
import stubs.server.ApiServer

/**
 * Booking a timeslot through TripBookingService against the stand-in server, and the CMS error
 * codes that BookingRepository turns into booking states.
 */
@RunWith(RobolectricTestRunner::class)
class TripBookingServiceTest {

  private val context: Context = RuntimeEnvironment.getApplication()

  /**
   * Returns an implementation of the given interface whose every method returns null, built with a
   * JDK dynamic proxy. It fills the user data source, analytics tracker and day provider below.
   */
  private fun <T> nothing(type: Class<T>): T =
      type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Before
  fun start() {
    ApiServer.start(0)
  }

  @After
  fun stop() {
    stopKoinAfterTheModelBuilds()
    ApiServer.stop()
  }

  private fun service(): TripBookingService {
    // commit writes synchronously, so the token is in the file before AppPreferences wraps it and
    // the AuthHeaderProvider built from it is created.
    val shared = context.getSharedPreferences("booking", 0)
    shared.edit().putString("access_token", ApiServer.accessToken("sam.carter@example.com")).commit()
    val preferences = AppPreferences(shared)
    val api = ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context).createService(TripApi::class.java)
    // The message provider returns an empty string, so any message the parser takes from it is
    // empty.
    val errorParser = ErrorResponseParser(Gson(), object : MessageProvider {
      override fun getMessage() = ""
    })
    val fetcher = NetworkFetcher(errorParser, nothing(UserDataSource::class.java), ContextRepository(context),
        nothing(AnalyticsTracker::class.java), preferences)
    // Every getter returns a fixed value. getUrl returns the server's base URL, and this object is
    // registered as the ItemStats single.
    val configuration = object : ItemStats {
      override fun getCreatedAt() = 0L
      override fun getTitle() = ""
      override fun getDescription() = ""
      override fun getUpdatedAt() = 0L
      override fun getUrl() = ApiServer.baseUrl()
      override fun getDuration() = 0L
    }
    val days = nothing(DayProvider::class.java)
    // The service comes from the app's trip module; the rest stands in for the other modules.
    startKoin {
      // The inline module supplies each type the trip module may ask for. Several singles hand
      // back instances built above, so they are shared. days is registered both directly and
      // wrapped in a DelegatingDayProvider, so both types resolve.
      modules(listOf(TripModules.module, module {
        single { api }
        single<ItemStats> { configuration }
        single { AuthHeaderProvider(preferences) }
        single { Gson() }
        single { errorParser }
        single { nothing(UserDataSource::class.java) }
        single { fetcher }
        single { preferences }
        single { nothing(AnalyticsTracker::class.java) }
        single { TaxonomyRepository2(nothing(ContentItemDao::class.java), Gson()) }
        single { days }
        single { DelegatingDayProvider(days) }
      }))
    }
    // The generic get infers TripBookingService from the function's return type.
    return GlobalContext.get().koin.get()
  }

  @Test
  fun booksATimeslotThenTheOverlapIsBusy() {
    val service = service()
    // The slot runs from 07:00 to 08:00 on the next UTC day, so it lies in the future at whatever
    // time the test runs.
    val tomorrow = LocalDate.now(org.threeten.bp.ZoneOffset.UTC).plusDays(1)
    val slot = Timeslot("ts-101-4-yoga", LocalDateTime.of(tomorrow, LocalTime.of(7, 0)), LocalDateTime.of(tomorrow, LocalTime.of(8, 0)))

    // blockingFirst takes the first emission. The cast chain below throws ClassCastException
    // unless the result is a Success holding BookingStatus.Success, and the !! throws if that
    // status carries no booking.
    val booked = service.bookTrip(9001, "10110", slot, false, ContentType.ACTIVITY_CARD).blockingFirst()
    val booking = ((booked as Resource.Success).data as BookingStatus.Success).booking!!
    assertEquals("10110", booking.contentId)
    assertEquals(LocalDateTime.of(tomorrow, LocalTime.of(7, 0)), booking.startDate)

    // The server answers code 2021 with no booker: an overlap the guest may force.
    val again = service.bookTrip(9001, "10110", slot, false, ContentType.ACTIVITY_CARD).blockingFirst()
    assertEquals(Resource.Success(BookingStatus.IgnorableBusy), again)

    // Only the kind of the result is checked, not the bookings it lists.
    val bookings = service.fetchBookings(9001).blockingFirst()
    assertEquals(true, bookings is Resource.Success)
  }
}
