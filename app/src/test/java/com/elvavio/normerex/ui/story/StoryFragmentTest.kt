package com.elvavio.normerex.ui.story

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment
import com.elvavio.normerex.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 56: the app launched from the splash, signed in on trip 9001; the story tab opens the story
 * of the trip (resort header, tabs, past bookings and photos); its header's avatar goes back to the
 * profile hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class StoryFragmentTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun theStoryTabShowsTheTripStoryAndItsAvatarOpensTheProfileHub() {
        val main = launchSignedIn()
        val navigator = GlobalContext.get().koin.get<AnalyticsTracker>()
        navigator.trackMenuOpened()
        settle()
        navigator.trackLogin("PINE")
        settle()

        assertEquals(R.id.story, navHost(main).navController.currentDestination!!.id)
        val story = navHost(main).childFragmentManager.primaryNavigationFragment as StoryFragment
        val texts = rows(story).flatMap { texts(it) }
        // No face photo yet: the memories tab invites to add one before the photos.
        assertTrue(texts.toString(), texts.containsAll(listOf("Pine Hollow", "Sam Carter", "Memories", "Favourites", "Face pic", "Find your photos", "Add my face")))

        rows(story).first { "Sam Carter" in texts(it) }.let { header -> findText(header, "Sam Carter").performClick() }
        settle()
        assertEquals(R.id.profileDispatch, navHost(main).navController.currentDestination!!.id)
        assertTrue(navHost(main).childFragmentManager.primaryNavigationFragment is ProfileDispatchFragment)
    }

    /** Job 57: the favourites tab shows the favourite photo; its dialog's heart takes it out of the favourites. */
    @Test
    fun aFavouritePhotoIsUnheartedFromItsDialog() {
        val main = launchSignedIn()
        GlobalContext.get().koin.get<AnalyticsTracker>().trackLogin("PINE")
        settle()
        val story = navHost(main).childFragmentManager.primaryNavigationFragment as StoryFragment
        var tab: View = findText(rows(story).first { "Favourites" in texts(it) }, "Favourites")
        while (tab.findViewById<View>(R.id.view_container) == null) tab = tab.parent as View
        tab.findViewById<View>(R.id.view_container).performClick()
        settle()

        val grid = rows(story).firstOrNull { it is app.story.models.StoryGridRecycler } as RecyclerView? ?: error(rows(story).map { it.javaClass.simpleName + texts(it) }.toString())
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        assertEquals(1, grid.childCount)
        grid.getChildAt(0).performClick()
        settle()
        val dialog = story.parentFragmentManager.findFragmentByTag("foto_details") as app.story.models.PhotoDetailDialog
        dialog.requireView().findViewById<View>(R.id.image_heart).performClick()
        settle()

        val repository = GlobalContext.get().koin.get<app.client.shared.core.services.UserServicesRepository>()
        assertEquals(emptyList<String>(), (repository.favorites(9001).blockingFirst() as app.network.client.Resource.Success).data)
    }

    private fun launchSignedIn(): Activity {
        val preferences = GlobalContext.get().koin.get<AppPreferences>()
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        preferences.setCurrentTripId(9001L)
        preferences.setCurrentResortId("PINE")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    private fun settle() {
        repeat(60) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun rows(fragment: StoryFragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence().mapNotNull { runCatching { findText((view as ViewGroup).getChildAt(it), text) }.getOrNull() }.first()
}
