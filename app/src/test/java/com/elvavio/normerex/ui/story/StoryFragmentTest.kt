package com.elvavio.normerex.ui.story

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * In the signed-in app, the story tab opens the story of the trip (resort header, tabs,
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
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    private fun openStory(before: () -> Unit = {}): StoryFragment {
        val main = SignedInApp.launch()
        before()
        SignedInApp.startTrip(main)
        SignedInApp.tab(main, R.id.menu_story)
        assertEquals(R.id.story, SignedInApp.navHost(main).navController.currentDestination!!.id)
        return SignedInApp.screen(main) as StoryFragment
    }

    private fun rows(story: StoryFragment) = SignedInApp.rows(story.requireView().findViewById(R.id.list_content))

    private fun photos(story: StoryFragment) =
        SignedInApp.rows(rows(story).first { it is app.story.models.StoryGridRecycler } as RecyclerView).filterIsInstance<app.story.models.StoryPhotoView>()

    private fun dialog(story: StoryFragment) =
        story.parentFragmentManager.findFragmentByTag("foto_details") as app.story.models.PhotoDetailDialog?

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

    /** The favourites tab shows the favourite photo; its dialog's heart takes it out of the favourites. */
    @Test
    fun aFavouritePhotoIsUnheartedFromItsDialog() {
        val story = openStory()
        SignedInApp.storyTab(story, "Favourites")

        assertEquals(1, photos(story).size)
        photos(story)[0].performClick()
        settle()
        dialog(story)!!.requireView().findViewById<View>(R.id.image_heart).performClick()
        settle()

        val repository = GlobalContext.get().koin.get<app.client.shared.core.services.UserServicesRepository>()
        assertEquals(emptyList<String>(), (repository.favorites(9001).blockingFirst() as app.network.client.Resource.Success).data)
    }

    /**
     * With Sam's face photo sent, the memories tab shows the trip's photos; a photo's
     * dialog closes, the photo opens it again, and its heart puts it in the Favourites tab.
     */
    @Test
    fun aPhotoOpensAgainAfterItsDialogClosesAndItsHeartPutsItInTheFavourites() {
        val story = openStory {
            GlobalContext.get().koin.get<app.client.shared.core.services.UserServicesRepository>().submitFaceImageNormeRex("c2Ft", 9001, 7001).blockingFirst()
        }
        assertEquals(2, photos(story).size)
        photos(story)[1].performClick()
        settle()
        dialog(story)!!.requireView().findViewById<View>(R.id.close_button).performClick()
        settle()
        assertEquals(null, dialog(story))

        photos(story)[1].performClick()
        settle()
        dialog(story)!!.requireView().findViewById<View>(R.id.image_heart).performClick()
        settle()
        dialog(story)!!.requireView().findViewById<View>(R.id.close_button).performClick()
        settle()

        SignedInApp.storyTab(story, "Favourites")
        assertEquals(2, photos(story).size)
    }
}
