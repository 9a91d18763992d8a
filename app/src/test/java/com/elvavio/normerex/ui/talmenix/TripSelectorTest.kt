package com.elvavio.normerex.ui.talmenix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cache.prefs.AppPreferences
import app.talmenix.TripItemModel
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.time.DelegatingDayProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 13 from the launcher, signed in: MainActivity roots the graph at the trip selector, which
 * lists the guest's trips from the stand-in server; job 14: a trip's share button offers the trip
 * to the apps that take a text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class TripSelectorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        AppPreferences(context.getSharedPreferences("UserPreferences", 0)).setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // TripBookingService's week provider is registered by part CONTENT's IxdatecModule, still in pending/.
        loadKoinModules(module { single { DelegatingDayProvider(get()) } })
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun signedInTheStartShowsMyTripsAndATripCanBeShared() {
        val main = launchFromSplash()
        val fragment = navHost(main).childFragmentManager.primaryNavigationFragment as TalmeNixFragment
        val trips = waitFor { fragment.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().takeIf { it.isNotEmpty() } }

        assertEquals(R.id.talmeNix, navHost(main).navController.currentDestination!!.id)
        assertEquals("Pine Hollow", trips.first().name_StringAttributeData.toString(context))

        trips.first().shareClickListener_OnClickListener.onClick(fragment.recyclerView)
        val chooser = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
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

    private fun launchFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
