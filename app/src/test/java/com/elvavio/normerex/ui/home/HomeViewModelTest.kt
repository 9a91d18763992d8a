package com.elvavio.normerex.ui.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.network.client.Resource
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Jobs 16 and 17: the home of trip 9001 at resort 101, built by the application's Koin graph,
 * loads the resort, the contextual message and the home content from the stand-in server; its
 * wish list actions add and remove an activity on the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class HomeViewModelTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theHomeLoadsItsResortAndContentAndItsWishListActionsReachTheTrip() {
        val koin = GlobalContext.get().koin
        val preferences = koin.get<AppPreferences>()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentResortId("101")
        preferences.setCurrentTripId(9001L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val args = HomeArgs("101", 9001L, false)
        val viewModel = HomeViewModel.create(ActivityViewModelContext(activity, args), HomeState(args))!!

        viewModel.loadContent()
        settleUntil { withState(viewModel) { it.content is Success && it.syleNor is Success && it.contextualMessage.complete } }
        withState(viewModel) { state ->
            assertEquals("Pine Hollow", state.syleNor()!!.name)
            assertEquals("Book", state.contextualMessage()!!.buttonText)
            assertEquals(listOf("My wish list"), state.content()!!.paragraphs.map { (it as Paragraph.ContentListBlock).title })
        }

        val trips = koin.get<TripBookingService>()
        fun wishList() = (trips.fetchWishListIds(9001L).blockingFirst() as Resource.Success).data
        viewModel.addToWishlist("10110")
        settleUntil { "10110" in wishList() }
        // Reloaded, the wish list block of the home holds the added activity.
        fun wishListBlock() = withState(viewModel) { state -> state.content()?.paragraphs?.filterIsInstance<Paragraph.ContentListBlock>()?.single()?.blocks?.map { it.id } }
        viewModel.loadContent()
        settleUntil { "10110" in wishListBlock().orEmpty() }
        assertTrue("10110" in wishListBlock()!!)
        viewModel.removeFromWishlist("10110")
        settleUntil { "10110" !in wishList() }
        viewModel.loadContent()
        settleUntil { "10110" !in wishListBlock().orEmpty() }
        assertTrue("10110" !in wishListBlock()!!)
    }
}
