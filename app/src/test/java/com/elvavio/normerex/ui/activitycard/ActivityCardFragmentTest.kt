/*
 * Shows ActivityCardFragment in a bare FragmentActivity with MvRx args and drives it through the
 * app's modules against a local ApiServer. The test waits for the card and the wish-list status to
 * load, then finds the wish-list image in the laid-out list. Tapping it is checked by polling the
 * server's wish-list ids for trip 9001 through TripBookingService. Setup stores both the token and
 * the current trip before the fragment is created.
 */
package com.elvavio.normerex.ui.activitycard

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * As the app joins it: the activity card (ActivityCardFragment with the args the navigator
 * gives it) over the app's own modules against the stand-in server, for Archery at resort 101 on
 * Sam's trip 9001; the heart adds it to the trip's wish list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class ActivityCardFragmentTest {
    /**
     * A getter, so every use resolves from the Koin container that is current at that moment.
     */
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // Trip 9001 is also the trip whose wish list is read at the end of the test.
        koin.get<AppPreferences>().setCurrentTripId(9001L)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Polls read every 50 ms for up to 20 s, idling the main looper first in each round. On
     * timeout the error shows the view model's whole state.
     */
    private fun <T> await(fragment: ActivityCardFragment, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached: " + withState(fragment.viewModel) { it })
    }

    /**
     * Collects non-empty texts from shown TextViews, depth-first through view groups.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Called again on every poll, so each try re-measures and re-lays out the list in a 1080 by
     * 8000 pixel frame after idling.
     */
    private fun list(fragment: ActivityCardFragment): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return list
    }

    @Test
    fun showsTheCardAndWishlistsIt() {
        val fragment = ActivityCardFragment().apply {
            // The card is opened for "101" and "10111"; "10111" is the id that must reach the wish
            // list.
            arguments = Bundle().apply { putParcelable("mvrx:arg", ActivityCardArgs("101", "10111")) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The card and the trip's wish list load; Archery is not in it yet.
        await(fragment) { withState(fragment.viewModel) { (it.wishListStatus as? Success)?.invoke()?.takeIf { _ -> it.activityCard is Success } } }
        // Both loads have succeeded; a wish-list status of false means the card starts out
        // unwished.
        assertEquals(false, withState(fragment.viewModel) { it.wishListStatus() })
        // The wish-list image is only taken once "Archery" shows, so the header row is bound with
        // the card's data.
        val header = await(fragment) { list(fragment).findViewById<View>(R.id.image_wishlist)?.takeIf { texts(list(fragment)).contains("Archery") } }
        assertTrue(header.isShown)

        header.performClick()
        // Each poll asks the server afresh through blockingFirst, until the id list contains
        // "10111".
        val wished = await(fragment) {
            (koin.get<TripBookingService>().fetchWishListIds(9001).blockingFirst() as? Resource.Success)?.data?.takeIf { "10111" in it }
        }
        assertTrue(wished.toString(), "10111" in wished)
    }
}
