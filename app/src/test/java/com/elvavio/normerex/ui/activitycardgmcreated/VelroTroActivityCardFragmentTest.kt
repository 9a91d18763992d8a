/*
 * Starts from the launcher with the application's Koin graph, on trip 9001, for activities created
 * by guests. A second activity is first created on the server through BookingRepository's api by
 * the signed-in user. The test then opens another creator's block from the Sports rubric and taps
 * the header button, which books that activity. Back in the rubric, it opens the user's own block,
 * where the same button deletes after a confirmation dialog. The server's bookings, read through
 * TripBookingService, are the proof of each step, and no error text may appear in the window.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.booking2.BookingRepository
import app.booking2.TripBookingService
import app.network.client.Resource
import app.normerex.home.blocks.GmCommunityBlockView
import com.elvavio.normerex.ui.activities.FromTheLauncher
import com.elvavio.normerex.ui.rubric.RubricFragment
import app.cache.prefs.AppPreferences
import app.cms.request.CmsCyraLorPostParam
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.ApiServer

/**
 * From the launcher, with the application's Koin graph, on Sam's trip 9001: a guest-created
 * activity joined, and one deleted by its creator, on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class VelroTroActivityCardFragmentTest {
    /**
     * A getter, so each access resolves from the Koin container that is current.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        koin.get<AppPreferences>().setCurrentTripId(9001L)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Loops at least once: sleep 20 ms, then idle the main looper. It stops when until() holds or
     * after 20 s, and never fails by itself, so callers assert afterwards. A last 50 ms sleep and
     * idle lets work posted by the final change run too.
     */
    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The community block of the Sports rubric whose title names its creator. */
    private fun openCommunityActivity(main: android.app.Activity, rubric: RubricFragment, creator: String): VelroTroActivityCardFragment {
        // Picks the first community block, among rows and carousel items, with a text ending in
        // the creator's name.
        FromTheLauncher.waitFor {
            FromTheLauncher.allViews(rubric.recyclerView).firstOrNull { it is GmCommunityBlockView && FromTheLauncher.texts(it).any { text -> text.endsWith(creator) } }
        }.performClick()
        val card = FromTheLauncher.screen<VelroTroActivityCardFragment>(main)
        // The card is returned only after its created activity, its activity card and the user
        // profile have all succeeded.
        idle { withState(card.viewModel) { it.createdActivity is Success && it.activityCard is Success && it.userProfile is Success } }
        return card
    }

    private fun headerButton(card: VelroTroActivityCardFragment): Button {
        val list = card.requireView().findViewById<RecyclerView>(R.id.list_content)
        // The first shown button_book among the rows laid out, waited for since the header binds
        // after the state loads.
        return FromTheLauncher.waitFor { FromTheLauncher.views(list).mapNotNull { it.findViewById<Button>(R.id.button_book) }.firstOrNull { it.isShown } }
    }

    /**
     * Content ids of every booking on trip 9001, across all days. The cast throws if the service
     * did not answer with a success.
     */
    private fun bookedContents(): List<String> =
        (koin.get<TripBookingService>().fetchBookings(9001).blockingFirst() as Resource.Success).data.bookings.flatMap { it.bookings }.map { it.contentId }

    /**
     * From the Sports rubric's community, Sam joins Jordan's archery: the server books him on it.
     * Then he opens the archery he created himself: as its creator his button deletes it, after
     * asking, and the server no longer holds it.
     */
    @Test
    fun aGuestJoinsAnActivityAndTheCreatorDeletesHis() {
        val trips = koin.get<BookingRepository>()
        // The session starts one day ahead on a whole hour and ends one hour later.
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        val created = trips.api.createGmActivity(9001, trips.networkParameters.authorizationHeader(), "en", "10111",
            CmsCyraLorPostParam(4, start.toString(), start.plus(1, ChronoUnit.HOURS).toString(), "1")).blockingFirst()
        // Reads "id" from the JSON body of the create response; the !! calls throw if there is no
        // response or body.
        val createdId = created.response()!!.body()!!.get("id").asString
        val main = FromTheLauncher.home()

        // Opens the Sports rubric, then the block of the activity created by the other guest.
        val jordans = openCommunityActivity(main, FromTheLauncher.rubric(main), "Jordan")
        headerButton(jordans).performClick()
        // Joining books content "4501" on the server; the test waits for that, then asserts it.
        idle { "4501" in bookedContents() }
        assertTrue("4501" in bookedContents())
        assertFalse(FromTheLauncher.texts(main.window.decorView).any { it.startsWith("Booking error") })

        // Back returns to the rubric; screen infers RubricFragment from the parameter type.
        main.onBackPressed()
        val own = openCommunityActivity(main, FromTheLauncher.screen(main), "Sam")
        // Creating the activity already booked its creator on it.
        assertTrue(createdId in bookedContents())
        val delete = headerButton(own)
        // For the creator, the header button reads cta_delete rather than a book label.
        assertEquals(main.getString(R.string.cta_delete), delete.text.toString())
        delete.performClick()
        // the delete asks first
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.cta_cancel_confirmation_question), shadowOf(dialog).message.toString())
        // Only the positive button goes on to delete; the server then no longer lists the created
        // id.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle { createdId !in bookedContents() }
        assertFalse(createdId in bookedContents())
        assertFalse(FromTheLauncher.texts(main.window.decorView).any { it.startsWith("Delete error") })
    }
}
