/*
 * Fills resort 101's content cache through the app's ContentRepository, opens DresscodesFragment
 * with its MvRx arguments, waits a fixed time and checks the view model's dress codes. The server
 * is started on its default port before the application's Koin is used.
 */
package com.elvavio.normerex.ui.content

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.ui.ixdatec.DresscodesFragment
import com.elvavio.normerex.ui.ixdatec.IxdatecListArgs
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * On the application's own Koin graph: this week's dress codes of the resort, today's first,
 * fetched from the stand-in server once the resort's content is cached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class DresscodesFragmentTest {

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
    fun showsTodaysDressCodeAndTheWeeks() {
        // The cache must be filled before the fragment starts loading; this call blocks until it
        // is done.
        GlobalContext.get().koin.get<ContentRepository>().populateContentCache("101").subscribeOn(Schedulers.newThread()).blockingAwait()
        val screen = DresscodesFragment().apply { arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, IxdatecListArgs("101")) } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Waits about 2 s in 20 ms sleeps and main looper drains, with no early exit.
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        withState(screen.viewModel) {
            val dresscodes = it.dresscodes()
            // The state's text is the failure message.
            assertEquals(it.toString(), "White evening", dresscodes?.todayIxdatec?.title)
            // The week holds two dress codes in all.
            assertEquals(2, dresscodes?.dresscodes?.size)
        }
    }
}
