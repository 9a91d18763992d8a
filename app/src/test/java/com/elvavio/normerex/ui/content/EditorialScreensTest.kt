/*
 * Opens each paragraph page in a plain FragmentActivity with MvRx arguments, lays out its content
 * list by hand until rows are bound, and asserts that given texts appear among the list's visible
 * texts. The application's Koin serves the screens, and the ApiServer runs on its default port for
 * each test. The dress code page also needs the resort's content cache filled first. Texts are
 * gathered from the view tree, not from the view models, so visibility in the layout matters.
 */
package com.elvavio.normerex.ui.content

import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.ui.brividor.BriviDorArgs
import com.elvavio.normerex.ui.brividor.BriviDorFragment
import com.elvavio.normerex.ui.dramerex.DrameRexArgs
import com.elvavio.normerex.ui.dramerex.DrameRexFragment
import com.elvavio.normerex.ui.editorial.BarFragment
import com.elvavio.normerex.ui.editorial.ChildcareFragment
import com.elvavio.normerex.ui.editorial.EditorialArgs
import com.elvavio.normerex.ui.editorial.EditorialFragment
import com.elvavio.normerex.ui.editorial.EphemeralArgs
import com.elvavio.normerex.ui.editorial.EphemeralFragment
import com.elvavio.normerex.ui.editorial.GlobalEditoFragment
import com.elvavio.normerex.ui.editorial.RestaurantFragment
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertTrue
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
 * The paragraph pages of resort 101 on the application's own Koin graph, each opened with the
 * arguments its navigator method gives its destination, showing what the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class EditorialScreensTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    /**
     * Walks the tree depth-first in child order. A TextView gives its text if it is non-empty and
     * the view itself is visible; a group gives its children's texts; any other view gives
     * nothing. Only each view's own visibility is checked, so text under a hidden parent still
     * counts, and Buttons count as TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Shows the screen in an activity, lets its loads finish and returns the texts of its list. */
    private fun show(fragment: Fragment, args: Parcelable): List<String> {
        fragment.arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is taken before any load finishes; its rows appear later.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        var texts = emptyList<String>()
        // the loads run on their own threads: wait for the rows, at most 6 s
        for (attempt in 0 until 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // A RecyclerView creates and binds rows only when measured and laid out; the 1080 by
            // 10000 box is tall enough to bind many rows at once.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 10000)
            texts = texts(list)
            // More than one text is taken as a sign the rows have arrived; a single text is not
            // enough.
            if (texts.size > 1) break
        }
        // After 300 attempts the last texts are returned even if incomplete, and the assertion
        // then reports them.
        return texts
    }

    /**
     * The failure message is the full list of texts found.
     */
    private fun assertShows(texts: List<String>, vararg expected: String) =
        assertTrue(texts.toString(), texts.containsAll(expected.toList()))

    /** The practical info with its services paragraph. */
    @Test
    fun practicalInfoShowsItsServices() {
        assertShows(show(DrameRexFragment(), DrameRexArgs("101")), "Services", "Pool towels")
    }

    /** An editorial page. */
    @Test
    fun editorialShowsItsPage() {
        assertShows(show(EditorialFragment(), EditorialArgs("101", "10123")), "Welcome to Pine Hollow", "Welcome to Pine Hollow: a short description.")
    }

    /** A global edito page. */
    @Test
    fun globalEditoShowsItsPage() {
        assertShows(show(GlobalEditoFragment(), EditorialArgs("101", "10124")), "Our commitments", "Our commitments: a short description.")
    }

    /** A bar. */
    @Test
    fun barShowsItsPage() {
        assertShows(show(BarFragment(), EditorialArgs("101", "10105")), "Pine Hollow Lounge Bar", "Pine Hollow Lounge Bar: a short description.")
    }

    /** A restaurant. */
    @Test
    fun restaurantShowsItsPage() {
        assertShows(show(RestaurantFragment(), EditorialArgs("101", "10104")), "Pine Hollow Main Restaurant", "Pine Hollow Main Restaurant: a short description.")
    }

    /** The kids club. */
    @Test
    fun childcareShowsItsPage() {
        assertShows(show(ChildcareFragment(), EditorialArgs("101", "10106")), "Little Explorers Club", "Little Explorers Club: a short description.")
    }

    /** One dress code, from the cached content. */
    @Test
    fun dressCodeShowsItsDetail() {
        // Unlike the other pages, the dress code page reads cached content, so the cache is filled
        // first.
        GlobalContext.get().koin.get<ContentRepository>().populateContentCache("101").subscribeOn(Schedulers.newThread()).blockingAwait()
        assertShows(show(BriviDorFragment(), BriviDorArgs("101", "10125")), "White evening", "White evening: a short description.")
    }

    /** The ephemeral content that a "cms" notification names (its header). */
    @Test
    fun ephemeralShowsTheMessage() {
        // Only the header title is checked.
        assertShows(show(EphemeralFragment(), EphemeralArgs("101", "10123")), "Welcome to Pine Hollow")
    }
}
