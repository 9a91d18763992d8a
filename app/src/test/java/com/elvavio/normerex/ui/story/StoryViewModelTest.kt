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
 * Job 56: the story of the current trip (the bottom bar's story tab opens it with no trip id),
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

    @Test
    fun currentTripStoryListsItsBookingsAndPhotos() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = StoryViewModel.create(ActivityViewModelContext(activity, null), StoryState(StoryArgs("PINE", null, Tab.MEMORIES)))!!
        app.settle()

        withState(viewModel) { state ->
            assertEquals(9001L, state.tripId)
            assertEquals(false, state.isPastStory)
            assertEquals("Pine Hollow", state.syleNor()?.name)
            val story = state.story()!!
            assertEquals(listOf("Archery"), story.filterIsInstance<StoryElement.StoryCmsImage>().map { it.title })
            assertEquals(listOf("8001" to true, "8002" to false), story.filterIsInstance<StoryElement.PhotoFosun>().map { it.id to it.isFavorite })
        }
    }
}
