package com.elvavio.normerex.ui.story

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.model.story.StoryElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The story of the current trip (the bottom bar's story tab opens it with no trip id),
 * from the stand-in server: the resort, the past bookings and the trip's photos, the favourite one
 * flagged.
 */
@RunWith(RobolectricTestRunner::class)
class StoryViewModelTest {
    private val app = StoryTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    private fun open(args: StoryArgs): StoryViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = StoryViewModel.create(ActivityViewModelContext(activity, null), StoryState(args))!!
        app.settle()
        return viewModel
    }

    private fun photos(viewModel: StoryViewModel) = withState(viewModel) { state ->
        state.story()!!.filterIsInstance<StoryElement.PhotoFosun>().map { it.id to it.isFavorite }
    }

    @Test
    fun currentTripStoryListsItsBookingsAndPhotos() {
        val viewModel = open(StoryArgs("PINE", null, Tab.MEMORIES))

        withState(viewModel) { state ->
            assertEquals(9001L, state.tripId)
            assertEquals(false, state.isPastStory)
            assertEquals("Pine Hollow", state.syleNor()?.name)
            val story = state.story()!!
            assertEquals(listOf("Archery"), story.filterIsInstance<StoryElement.StoryCmsImage>().map { it.title })
            assertEquals(listOf("8001" to true, "8002" to false), story.filterIsInstance<StoryElement.PhotoFosun>().map { it.id to it.isFavorite })
        }
    }

    /** The heart of a photo adds it to the trip's favourites, and takes it out again. */
    @Test
    fun heartsAPhotoThenUnheartsAnother() {
        val viewModel = open(StoryArgs("PINE", null, Tab.FAVORITES))
        viewModel.addPhotoToFavorites(StoryElement.PhotoFosun("8002", "/story/photos/8002.jpg", false))
        viewModel.removeFavoritePhoto(StoryElement.PhotoFosun("8001", "/story/photos/8001.jpg", true))
        app.settle()
        viewModel.refresh()
        app.settle()

        assertEquals(listOf("8001" to false, "8002" to true), photos(viewModel))
        val repository = org.koin.core.context.GlobalContext.get().koin.get<app.client.shared.core.services.UserServicesRepository>()
        assertEquals(listOf("8002"), (repository.favorites(9001).blockingFirst() as app.network.client.Resource.Success).data)
    }

    /** A story opened with another trip than the current one is a past story; the tab buttons switch tabs. */
    @Test
    fun pastTripStoryAndItsTabs() {
        val viewModel = open(StoryArgs("CORA", 9002L, Tab.MEMORIES))
        unnamed.StoryStateClickListener(2, viewModel).onClick(null)
        app.settle()

        withState(viewModel) { state ->
            assertEquals(true, state.isPastStory)
            assertEquals(Tab.FACE_PIC, state.activeTab)
            assertEquals(emptyList<StoryElement>(), state.story()!!.filterIsInstance<StoryElement.PhotoFosun>())
        }
    }
}
