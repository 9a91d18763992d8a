/*
 * A Robolectric test of the More menu against the stub server. It signs in through
 * SignedInApp.launch, starts the first trip from the trip list to reach the home screen, and
 * switches the bottom bar to More. It then checks the top-level rows and walks a table of submenu
 * entries. For each entry it taps the menu and then the entry, checks the navigation destination
 * and a text expected on that screen, and goes back. The shown, menuRows and tap helpers always
 * act on whatever screen the nav host currently shows, so each step depends on the one before
 * having settled.
 */
package com.elvavio.normerex.ui.more

import android.app.Activity
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import app.talmenix.TripItemModel
import com.elvavio.normerex.ui.home.HomeFragment
import com.elvavio.normerex.ui.talmenix.TalmeNixFragment
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.findText
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * From the launcher: signed in, the home's bottom bar opens the More menu of Pine Hollow,
 * whose submenus lead to the resort's screens, each with the content the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class MoreMenuTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        // Koin's global context is stopped after each test, and the stub server after it, so the
        // next test starts from nothing.
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * The root is measured and laid out at an exact 1080 by 8000 size before its texts are read,
     * so that lists far down the page have laid out their rows and their texts can be found.
     */
    private fun shown(main: Activity): List<String> {
        val root = SignedInApp.screen(main).requireView()
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
        return texts(root)
    }

    /**
     * Gives the rows of the current screen's list_content RecyclerView, so on the More menu these
     * are the top-level rows or those of the open submenu.
     */
    private fun menuRows(main: Activity) = SignedInApp.rows(SignedInApp.screen(main).requireView().findViewById<RecyclerView>(R.id.list_content))

    /** Taps the row of the More menu (or of its open submenu) showing title. */
    private fun tap(main: Activity, title: String) {
        // first throws if no row shows the title; settle lets the click's navigation finish before
        // the next step.
        menuRows(main).first { findText(it, title) != null }.performClick()
        settle()
    }

    @Test
    fun theMoreMenuEntriesLeadToTheirScreensWithContent() {
        val main = SignedInApp.launch()
        // The trip list: the trip's start opens its home.
        val trips = SignedInApp.screen(main) as TalmeNixFragment
        // Calls the start listener of the first trip's model directly, with the list as the
        // clicked view, instead of tapping a laid-out row.
        trips.epoxyController.adapter.copyOfModels.filterIsInstance<TripItemModel>().first().startClickListener_OnClickListener.onClick(trips.recyclerView)
        settle()
        assertTrue(SignedInApp.screen(main) is HomeFragment)
        SignedInApp.screen(main).requireView().findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_more
        settle()
        // Each row contributes all of its texts, so any extra text in a row, or a change in order,
        // fails this check.
        assertEquals(listOf("Good to know", "Map", "Eat and drink", "Activities", "Your stay", "Ski"), menuRows(main).flatMap { texts(it) })

        // Each entry pairs a top-level menu, a submenu title and the expected destination id with
        // a text that must appear on that screen.
        val entries = listOf(
            Triple("Eat and drink", "Room service menu", R.id.roomServiceMenu) to "Ask us about allergens.",
            Triple("Activities", "Sports", R.id.rubric) to "Archery",
            Triple("Activities", "GO team", R.id.drateLix) to "Leo",
            Triple("Your stay", "Rooms and suites", R.id.accommodationCategoriesFragment) to "Family Suite",
            Triple("Ski", "Ski lifts", R.id.skiLifts) to "Lynx chairlift",
            Triple("Ski", "Live webcams", R.id.skiWeather) to "Village",
            Triple("Good to know", "Welcome to Pine Hollow", R.id.editorial) to "Welcome to Pine Hollow: a short description."
        )
        for ((entry, content) in entries) {
            val (menu, title, destination) = entry
            tap(main, menu)
            tap(main, title)
            assertEquals(title, destination, SignedInApp.navHost(main).navController.currentDestination!!.id)
            // The failure message holds every text on the screen; content only has to be part of
            // one of them.
            assertTrue("$title: ${shown(main)}", shown(main).any { content in it })
            main.onBackPressed()
            settle()
            // Back on the More menu, whose open submenu closes with back too.
            assertEquals(R.id.more, SignedInApp.navHost(main).navController.currentDestination!!.id)
            // If the top-level menu title is not listed, the submenu is still open, so a second
            // back closes it before the next entry.
            if (menuRows(main).none { findText(it, menu) != null }) main.onBackPressed()
            settle()
        }
    }
}
