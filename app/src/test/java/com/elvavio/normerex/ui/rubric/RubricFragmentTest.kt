package com.elvavio.normerex.ui.rubric

import android.os.Looper
import app.booking2.TripBookingService
import app.cache.prefs.AppPreferences
import app.normerex.home.blocks.BlockCustomView
import com.elvavio.normerex.ui.activities.FromTheLauncher
import app.network.client.Resource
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The rubric from the launcher over the app's own modules against the stand-in server, for the
 * Sports rubric of resort 101 on Sam's trip 9001.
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
        stopKoinAfterTheModelBuilds()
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

    /**
     * From the More menu, the Sports rubric lists its activities; Archery's block shows its book
     * button with its word, and its heart puts it on the trip's wish list on the server.
     */
    @Test
    fun aRubricBlocksHeartPutsItsActivityOnTheWishList() {
        val main = FromTheLauncher.home()
        val rubric = FromTheLauncher.rubric(main)
        val archery = await { FromTheLauncher.allViews(rubric.recyclerView).filterIsInstance<BlockCustomView>().firstOrNull { it.title.text.toString() == "Archery" } }
        assertTrue(archery.button.isShown)
        assertEquals(archery.context.getString(R.string.cta_book), archery.button.text.toString())

        archery.wishlistImage.performClick()
        val wished = await {
            (koin.get<TripBookingService>().fetchWishListIds(9001).blockingFirst() as? Resource.Success)?.data?.takeIf { "10111" in it }
        }
        assertTrue(wished.toString(), "10111" in wished)
    }
}
