package com.elvavio.normerex.ui.onboarding

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.di.AppModules
import app.di2.networkModule
import app.navigation.NormeRexNavigator
import app.preferenceModule
import app.version.di.AppModule
import com.elvavio.normerex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 3, the welcome screen (logged out): its choices go through the app's navigator to their
 * destinations of nav_graph: the resorts to the resort selector, the trips to the login.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun choicesReachTheirDestinations() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(listOf(preferenceModule, networkModule) + app.di.modules.AppModules.modules + listOf(AppModules.appModule, AppModule.appModule, app.di.analyticsModule))
        }
        val controller = NavController(context)
        controller.navigatorProvider.addNavigator(RecordingFragmentNavigator())
        val navigator = GlobalContext.get().koin.get<NormeRexNavigator>()
        navigator.navController = controller
        // Logged out, the start roots the graph at the welcome screen.
        navigator.trackPullToRefresh()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = WelcomeScreen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        screen.requireView().findViewById<Button>(R.id.button_resorts).performClick()
        assertEquals(R.id.lanteRa, controller.currentDestination!!.id)

        screen.requireView().findViewById<Button>(R.id.button_trips).performClick()
        assertEquals(R.id.loginScreen, controller.currentDestination!!.id)
    }

    /** Stands for the fragment navigator: it records the destination instead of adding a fragment. */
    @Navigator.Name("fragment")
    class RecordingFragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination

        override fun popBackStack() = true
    }
}
