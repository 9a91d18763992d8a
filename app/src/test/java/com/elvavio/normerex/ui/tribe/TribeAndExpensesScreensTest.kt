/*
 * Drives the whole app under MyNormeRexApplication against an ApiServer that is started on its
 * default port before each test. Koin and the server are stopped after each test. Each test opens
 * the profile hub, clicks a row by its label, and waits until the matching fragment is the shown
 * screen. It then waits until that screen's list rows carry text and compares those texts in
 * order.
 */
package com.elvavio.normerex.ui.tribe

import android.widget.TextView
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.myexpenses.MyExpensesFragment
import com.elvavio.normerex.ui.profiledispatch.ProfileHub
import com.elvavio.normerex.ui.story.SignedInApp
import com.elvavio.normerex.ui.story.SignedInApp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * From the launcher: the profile hub's "My tribe" and "My expenses" rows open the
 * tribe and the expenses of the trip in progress; each screen shows what the stand-in server holds
 * for the signed-in user's trip 9001.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class TribeAndExpensesScreensTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun tribeListsTheTravelCompanions() {
        // open() returns a pair, the main screen host and the hub, which are split here.
        val (main, hub) = ProfileHub.open()
        ProfileHub.row(hub, "My tribe").performClick()
        // The safe cast yields null while another screen is shown, so waiting stops only once a
        // TribeFragment is shown.
        val tribe = ProfileHub.waitFor { ProfileHub.screen(main) as? TribeFragment }
        assertEquals(listOf("Alex Carter", "Robin Carter"), ProfileHub.waitFor {
            // takeIf returns null while the list is still empty, so an empty first pass is not
            // taken as the result.
            SignedInApp.rows(tribe.requireView().findViewById(R.id.tribe_members_list)).flatMap { texts(it) }.takeIf { it.isNotEmpty() }
        })
    }

    @Test
    fun expensesListThePurchasesAndTheBalance() {
        val (main, hub) = ProfileHub.open()
        ProfileHub.row(hub, "My expenses").performClick()
        val expenses = ProfileHub.waitFor { ProfileHub.screen(main) as? MyExpensesFragment }
        val rows = ProfileHub.waitFor {
            // Waits for the amount text itself rather than any row, since earlier passes may not
            // yet hold the purchase.
            SignedInApp.rows(expenses.requireView().findViewById(R.id.list_content)).flatMap { texts(it) }.takeIf { "4.50 EUR" in it }
        }
        // The first text is left out, and the remaining three must match in this order.
        assertEquals(listOf("Sam", "Bar", "4.50 EUR"), rows.drop(1))
        // The balance field is checked on its own and equals the one purchase's amount.
        assertEquals("4.50 EUR", expenses.requireView().findViewById<TextView>(R.id.spending_balance).text.toString())
    }
}
