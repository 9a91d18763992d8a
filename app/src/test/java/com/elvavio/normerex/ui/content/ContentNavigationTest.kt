/*
 * Checks that calls on the app's NormeRexNavigator move a NavController to the expected
 * destination ids, with no activity and no real fragments. Koin is started by hand with the app's
 * modules. The navigator is handed a controller whose fragment and dialog navigators are
 * WelcomeScreenTest's recording ones, and each call is then judged only by
 * controller.currentDestination. All calls run on one controller in one chain, each starting from
 * the destination the previous call reached.
 */
package com.elvavio.normerex.ui.content

import androidx.navigation.NavController
import app.di.AppModules
import app.di2.networkModule
import app.navigation.NormeRexNavigator
import app.preferenceModule
import app.version.di.AppModule
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.ui.onboarding.WelcomeScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The content screens' callers reach their destinations of nav_graph through the app's navigator:
 * practical info's services (24), accommodation (29), a room (30), dress codes (31), the GO team
 * (33), a GO (34), practical info (23), a dress code (32), the editorial pages (25-28) and an
 * ephemeral message (35).
 */
@RunWith(RobolectricTestRunner::class)
class ContentNavigationTest {

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
    }

    @Test
    fun contentCallsReachTheirDestinations() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            // The list joins two different AppModules objects, the imported app.di.AppModules and
            // the fully qualified app.di.modules.AppModules, plus app.version.di.AppModule. Their
            // names differ only by package, so edits must keep them apart.
            modules(listOf(preferenceModule, networkModule) + app.di.modules.AppModules.modules + listOf(AppModules.appModule, AppModule.appModule, app.di.analyticsModule))
        }
        val controller = NavController(context)
        // Without a name, addNavigator registers the navigator under the name its Navigator
        // annotation gives. The next line registers the same type under "dialog", so destinations
        // declared as dialogs also have a navigator to go through.
        controller.navigatorProvider.addNavigator(WelcomeScreenTest.RecordingFragmentNavigator())
        controller.navigatorProvider.addNavigator("dialog", WelcomeScreenTest.RecordingFragmentNavigator())
        val navigator = GlobalContext.get().koin.get<NormeRexNavigator>()
        navigator.navController = controller
        // openWelcome is the first move and is not asserted; the following calls start from the
        // destination it reaches.
        navigator.openWelcome()

        // Only the destination id is asserted, not arguments or back stack. The id 10103-2 is the
        // same service id ContentScreensTest opens the service detail screen with.
        navigator.trackFilterApplied("101", "10103-2")
        assertEquals(R.id.service_detail, controller.currentDestination!!.id)
        // Content types that name no single item are called with an empty id and null.
        navigator.openContent("101", ContentType.ACCOMMODATION_CATEGORIES, "", null)
        assertEquals(R.id.accommodationCategoriesFragment, controller.currentDestination!!.id)
        // Room 10109 here and GO 10114 below are the ids the room and GO screens use in
        // ContentScreensTest.
        navigator.openRoom("101", "10109")
        assertEquals(R.id.roomFragment, controller.currentDestination!!.id)
        navigator.trackTagged("101")
        assertEquals(R.id.ixdatecList, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.GO_TEAM, "", null)
        assertEquals(R.id.drateLix, controller.currentDestination!!.id)
        navigator.trackFilterCleared("101", "10114")
        assertEquals(R.id.go, controller.currentDestination!!.id)

        // From here the calls mirror the pages of EditorialScreensTest with the same content ids,
        // such as 10125 for briviDor.
        navigator.openContent("101", ContentType.PRACTICAL_INFO, "", null)
        assertEquals(R.id.practical_info, controller.currentDestination!!.id)
        navigator.trackBannerClicked("101", "10125")
        assertEquals(R.id.briviDor, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.EDITORIAL, "10123", null)
        assertEquals(R.id.editorial, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.GLOBAL_EDITO, "10124", null)
        assertEquals(R.id.global_edito, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.BAR, "10105", null)
        assertEquals(R.id.bar, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.RESTAURANT, "10104", null)
        assertEquals(R.id.restaurant, controller.currentDestination!!.id)
        navigator.openContent("101", ContentType.CHILDCARE, "10106", null)
        assertEquals(R.id.childcare, controller.currentDestination!!.id)
        // The ephemeral message reuses the editorial page's id, 10123.
        navigator.openEphemeral("101", "10123")
        assertEquals(R.id.ephemeral, controller.currentDestination!!.id)
    }
}
