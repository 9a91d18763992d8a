package com.elvavio.normerex.ui.rubric

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.cards.click.ReadyToGoEvent
import app.network.client.Resource
import app.rubric.RubricActionHandler
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 36 as the app joins it: the rubric (RubricFragment with the args the navigator gives it) over
 * the app's own modules against the stand-in server, for the Sports rubric of resort 101 on Sam's
 * trip 9001: its activities are listed, and a wish list tap from its blocks adds one to the trip's
 * wish list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class RubricFragmentTest {
    private val koin get() = GlobalContext.get().koin

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        koin.get<AppPreferences>().setCurrentTripId(9001L)
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
    }

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownTexts(fragment: RubricFragment): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return texts(list)
    }

    @Test
    fun showsTheRubricWithItsActivitiesAndWishlistsFromIt() {
        // The resort's activity cards are stored, as once the guest has browsed them.
        koin.get<ActivityCardRepository>().getActivityCardsFromCardIds("101", listOf("10110", "10111")).blockingFirst()
        val fragment = RubricFragment().apply {
            arguments = Bundle().apply { putParcelable("mvrx:arg", RubricArgs("101", "10122")) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        await { withState(fragment.viewModel) { it.rubric as? Success } }
        val shown = await { shownTexts(fragment).takeIf { it.contains("Sports") && it.contains("Archery") } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Sports: a short description.", "Yoga at sunrise")))

        // A block's heart, as the paragraph binder hands it to the screen.
        fragment.viewModel.readState(RubricActionHandler(fragment.viewModel, ReadyToGoEvent.WishlistAddClickEvent("10111")))
        val wished = await {
            (koin.get<TripBookingService>().fetchWishListIds(9001).blockingFirst() as? Resource.Success)?.data?.takeIf { "10111" in it }
        }
        assertTrue(wished.toString(), "10111" in wished)
    }
}
