package com.elvavio.normerex.ui.activitycardgmcreated

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booking2.BookingRepository
import app.cache.prefs.AppPreferences
import app.cms.request.CmsCyraLorPostParam
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.ApiServer

/**
 * Job 41 on its screen, from the application's Koin graph: Sam opens the archery session he
 * created on trip 9001; as its creator his button offers to delete it, and the delete asks first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class VelroTroActivityCardFragmentTest {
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

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCreatorIsOfferedTheDeleteOfHisSession() {
        val trips = koin.get<BookingRepository>()
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        val created = trips.api.createGmActivity(9001, trips.networkParameters.authorizationHeader(), "en", "10111",
            CmsCyraLorPostParam(4, start.toString(), start.plus(1, ChronoUnit.HOURS).toString(), "1")).blockingFirst()
        val createdId = created.response()!!.body()!!.get("id").asString

        val fragment = VelroTroActivityCardFragment()
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, VelroTroActivityCardArgs("101", "", createdId)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle { withState(fragment.viewModel) { it.createdActivity is Success && it.activityCard is Success && it.userProfile is Success } }

        val list = activity.findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val button = list.findViewById<View>(R.id.button_book) as android.widget.Button
        assertEquals(activity.getString(R.string.cta_delete), button.text.toString())
        button.performClick()
        // the delete asks first
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.cta_cancel_confirmation_question), shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isShowing)
    }
}
