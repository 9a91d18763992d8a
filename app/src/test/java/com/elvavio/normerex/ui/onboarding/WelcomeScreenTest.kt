package com.elvavio.normerex.ui.onboarding

import android.os.Bundle
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.ui.splash.SplashActivity
import org.junit.Assert.assertNull
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.di.AppModules
import app.di2.networkModule
import app.cache.prefs.AppPreferences
import app.navigation.NormeRexNavigator
import app.preferenceModule
import app.version.di.AppModule
import com.elvavio.normerex.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The welcome screen (logged out): its choices go through the app's navigator to their
 * destinations of nav_graph: the resorts to the resort selector, the trips to the login.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun choicesReachTheirDestinations() {
        val (screen, controller) = openWelcomeScreen()

        screen.requireView().findViewById<Button>(R.id.button_resorts).performClick()
        assertEquals(R.id.lanteRa, controller.currentDestination!!.id)

        screen.requireView().findViewById<Button>(R.id.button_trips).performClick()
        assertEquals(R.id.loginScreen, controller.currentDestination!!.id)
    }

    /**
     * On a first start the tracking popin asks for consent; accepting allows tracking and
     * marks consent as asked.
     */
    @Test
    fun trackingConsentIsStored() {
        openWelcomeScreen()
        val popin = ShadowDialog.getShownDialogs()[0]
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.my_settings_tracking), popin.findViewById<TextView>(R.id.popin_title).text.toString())

        popin.findViewById<Button>(R.id.negative_button).performClick()

        val preferences = GlobalContext.get().koin.get<AppPreferences>()
        assertTrue(preferences.getTrackingAllowed())
        assertTrue(preferences.getTrackingConsentAlreadyRequested())
        assertFalse(popin.isShowing)
    }

    /**
     * From the launcher on a fresh install: the general-terms popin shows and its accept
     * button stores the acceptance; the next start shows it no more.
     */
    @Test
    @Config(application = MyNormeRexApplication::class)
    fun generalTermsAreAcceptedOnceFromTheLauncher() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        val title = RuntimeEnvironment.getApplication().getString(R.string.popin_cgu_popin_title)
        fun termsPopin() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.popin_title)?.text?.toString() == title }

        launch()
        val popin = waitFor { termsPopin() }
        popin.findViewById<Button>(R.id.positive_button).performClick()
        assertTrue(GlobalContext.get().koin.get<AppPreferences>().getLegalTermsAccepted())
        assertFalse(popin.isShowing)

        val screen = launch()
        // The flag has reached the state (false now); its subscriber has had its turn.
        waitFor { withState(screen.viewModel) { it.showLegalTerms() } }
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(termsPopin())
    }

    /** Starts the app from its launcher (logged out, it opens the welcome screen). */
    private fun launch(): WelcomeScreen {
        val context = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? WelcomeScreen }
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

    private fun openWelcomeScreen(): Pair<WelcomeScreen, NavController> {
        // MvRx applies setState on a new thread; run it in place so the state the view model sets
        // up at creation is there when the screen reads it.
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(listOf(preferenceModule, networkModule) + app.di.modules.AppModules.modules + listOf(AppModules.appModule, AppModule.appModule, app.di.analyticsModule))
        }
        val controller = NavController(context)
        controller.navigatorProvider.addNavigator(RecordingFragmentNavigator())
        controller.navigatorProvider.addNavigator("dialog", RecordingFragmentNavigator())
        val navigator = GlobalContext.get().koin.get<NormeRexNavigator>()
        navigator.navController = controller
        // Logged out, the start roots the graph at the welcome screen.
        navigator.openWelcome()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = WelcomeScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to controller
    }

    /** Stands for the fragment navigator: it records the destination instead of adding a fragment. */
    @Navigator.Name("fragment")
    class RecordingFragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination

        override fun popBackStack() = true
    }
}
