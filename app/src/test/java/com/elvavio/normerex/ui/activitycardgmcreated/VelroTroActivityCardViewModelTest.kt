/*
 * Creates a guest activity on the server for trip 9001 through BookingRepository's api. It then
 * builds VelroTroActivityCardViewModel directly with the new id and Koin-resolved dependencies,
 * polling until the created activity loads and the activity id is filled in. The checks are that
 * the loaded card is the created one, is marked as the user's own, and that its activity id
 * matches the one it was created under.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import android.os.Looper
import app.booking2.BookingRepository
import app.cache.prefs.AppPreferences
import app.cms.request.CmsCyraLorPostParam
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * As the app joins it: the guest-created activity card view model over the app's own
 * modules against the stand-in server, for an archery session Sam created on trip 9001.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class VelroTroActivityCardViewModelTest {
    /**
     * A getter, so each access resolves from the Koin container that is current.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // The current trip is set before any view model is built.
        koin.get<AppPreferences>().setCurrentTripId(9001L)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun showsTheSessionTheGuestCreated() {
        val trips = koin.get<BookingRepository>()
        // The session starts one day ahead on a whole hour and ends one hour later.
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        val created = trips.api.createGmActivity(9001, trips.networkParameters.authorizationHeader(), "en", "10111",
            CmsCyraLorPostParam(4, start.toString(), start.plus(1, ChronoUnit.HOURS).toString(), "1")).blockingFirst()
        // Reads "id" from the create response's JSON body; the !! calls throw if there is no
        // response or body.
        val createdId = created.response()!!.body()!!.get("id").asString

        // The state starts with an empty string for its second field. The wait below expects
        // activityId to become non-blank once the created activity loads. The seven other
        // arguments are resolved from Koin by type.
        val viewModel = VelroTroActivityCardViewModel(VelroTroActivityCardState("101", "", createdId),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val deadline = System.currentTimeMillis() + 20_000
        // Loops for up to 20 s, until the created activity has succeeded and activityId is
        // non-blank.
        while (withState(viewModel) { it.createdActivity !is Success || it.activityId.isBlank() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val card = withState(viewModel) { it.createdActivity() }!!
        assertEquals(createdId, card.id)
        // The signed-in user created the session, so it counts as their own.
        assertTrue(card.isSelfActivity)
        // the card's own activity is then known, and its card is fetched
        assertEquals("10111", withState(viewModel) { it.activityId })
    }
}
