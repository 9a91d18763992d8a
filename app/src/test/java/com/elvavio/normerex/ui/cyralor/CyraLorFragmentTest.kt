package com.elvavio.normerex.ui.cyralor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ResortApi
import app.cache.prefs.AppPreferences
import app.ui.models.StartAlignedButtonRowView
import com.elvavio.normerex.ui.activities.FromTheLauncher
import com.elvavio.normerex.ui.rubric.RubricFragment
import com.elvavio.normerex.background.BackgroundSessionController
import app.version.di.AppVersionListener
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import i.a.a.a.b.datetime.DateTimeTextFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import stubs.server.ApiServer

/**
 * From the launcher, with the application's Koin graph: the Sports rubric offers to create
 * a find-a-partner archery; Sam picks a duration, a level, the players, a day and a time, confirms,
 * and the activity is created on trip 9001.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class CyraLorFragmentTest {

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

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(list: RecyclerView, title: String) {
        // the state store applies the last choice off the main thread, then the list is rebuilt
        repeat(10) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        buttons(list).first { it.text.toString() == title }.performClick()
    }

    @Test
    fun theChosenActivityIsCreatedOnTheTrip() {
        // the first sync stores the levels the form offers
        (koin.get<BackgroundSessionController>() as AppVersionListener).onUpdateRequired()
        idle { koin.get<AppPreferences>().lastCmsPoll != 0L }
        val main = FromTheLauncher.home()
        val rubric = FromTheLauncher.rubric(main)
        FromTheLauncher.waitFor { FromTheLauncher.allViews(rubric.recyclerView).firstOrNull { it is StartAlignedButtonRowView && it.isShown } }
            .findViewById<View>(R.id.button).performClick()
        val fragment = FromTheLauncher.screen<CyraLorFragment>(main)
        idle { withState(fragment.viewModel) { it.activityCard is Success } }
        val form = withState(fragment.viewModel) { it.activityCard()!!.formData!! }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.dispatch_profile_recycler_view)
        val activity = main

        tap(list, "2h")
        tap(list, form.levels.first().name)
        tap(list, "2")
        // the last day is days ahead, so its morning is not past
        tap(list, form.days.last().menuLabel)
        tap(list, koin.get<DateTimeTextFormatter>().formatTime(LocalTime.of(10, 0)))
        tap(list, activity.getString(R.string.find_partner_create_cta_create))
        idle { withState(fragment.viewModel) { it.bookingStatus is Success } }
        // the form gives way to the rubric it came from
        FromTheLauncher.screen<RubricFragment>(main)

        // the resort's program now holds the guest-created archery from 10:00 to 12:00 that day
        val program = koin.get<ResortApi>().getActivitiesNoCache("101", "en", null, null, true, null, null)
            .blockingGet().response()!!.body()!!.dates.orEmpty().values.flatMap { it.activities.orEmpty() }
        val start = form.days.last().date.atTime(10, 0)
        val created = program.single { it.content == "10111" && it.from == start }
        assertEquals(start.plusHours(2), created.to)
    }
}
