package com.elvavio.normerex.ui.story

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment
import com.elvavio.normerex.ui.story.SignedInApp.findText
import com.elvavio.normerex.ui.story.SignedInApp.settle
import com.elvavio.normerex.ui.story.SignedInApp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Job 56: in the signed-in app, the story tab opens the story of the trip (resort header, tabs,
 * the invitation to add a face photo); its header's avatar opens the profile hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class StoryFragmentTest {

    @Before
    fun start() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    private fun openStory(): StoryFragment {
        val main = SignedInApp.launch()
        GlobalContext.get().koin.get<AnalyticsTracker>().trackLogin("PINE")
        settle()
        assertEquals(R.id.story, SignedInApp.navHost(main).navController.currentDestination!!.id)
        return SignedInApp.screen(main) as StoryFragment
    }

    private fun rows(story: StoryFragment) = SignedInApp.rows(story.requireView().findViewById(R.id.list_content))

    @Test
    fun theStoryTabShowsTheTripStoryAndItsAvatarOpensTheProfileHub() {
        val story = openStory()
        val texts = rows(story).flatMap { texts(it) }
        // No face photo yet: the memories tab invites to add one before the photos.
        assertTrue(texts.toString(), texts.containsAll(listOf("Pine Hollow", "Sam Carter", "Memories", "Favourites", "Face pic", "Find your photos", "Add my face")))

        findText(rows(story)[0], "Sam Carter")!!.performClick()
        settle()
        assertTrue(SignedInApp.screen(story.requireActivity()) is ProfileDispatchFragment)
    }

    /** Job 57: the favourites tab shows the favourite photo; its dialog's heart takes it out of the favourites. */
    @Test
    fun aFavouritePhotoIsUnheartedFromItsDialog() {
        val story = openStory()
        var tab: View = findText(rows(story)[1], "Favourites")!!
        while (tab.findViewById<View>(R.id.view_container) == null) tab = tab.parent as View
        tab.findViewById<View>(R.id.view_container).performClick()
        settle()

        val grid = rows(story).first { it is app.story.models.StoryGridRecycler } as RecyclerView
        assertEquals(1, SignedInApp.rows(grid).size)
        grid.getChildAt(0).performClick()
        settle()
        val dialog = story.parentFragmentManager.findFragmentByTag("foto_details") as app.story.models.PhotoDetailDialog
        dialog.requireView().findViewById<View>(R.id.image_heart).performClick()
        settle()

        val repository = GlobalContext.get().koin.get<app.client.shared.core.services.UserServicesRepository>()
        assertEquals(emptyList<String>(), (repository.favorites(9001).blockingFirst() as app.network.client.Resource.Success).data)
    }
}
