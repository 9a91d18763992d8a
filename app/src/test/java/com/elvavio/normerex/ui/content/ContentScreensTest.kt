/*
 * Opens each content screen through ContentTestKoin.show with the arguments a navigator
 * destination would pass, then reads the screen's view model state with withState. The server data
 * is the same the navigation and editorial tests use, so ids such as 10109 and 10114 line up
 * across them. The GO screens need the content cache filled by populate first; the other screens
 * are opened without it.
 */
package com.elvavio.normerex.ui.content

import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.accommodation.AccommodationCategoriesArgs
import com.elvavio.normerex.ui.accommodation.AccommodationCategoriesFragment
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailArgs
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailFragment
import com.elvavio.normerex.ui.dratelix.DrateLixArgs
import com.elvavio.normerex.ui.dratelix.DrateLixFragment
import com.elvavio.normerex.ui.go.GoArgs
import com.elvavio.normerex.ui.go.GoFragment
import com.elvavio.normerex.ui.room.RoomArgs
import com.elvavio.normerex.ui.room.RoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The content screens, each opened with the arguments its navigator destination passes, loading
 * resort 101's content from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own ContentTestKoin, with
     * Koin and the server started in start.
     */
    private val app = ContentTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    /** One service of the practical info, found in its resort services paragraph. */
    @Test
    fun serviceDetailShowsTheService() {
        val screen = app.show(ResortServiceDetailFragment(), ResortServiceDetailArgs("101", "10103-2"))
        withState(screen.viewModel) {
            // The state's text is the failure message, so a wrong title shows everything the view
            // model held.
            assertEquals(it.toString(), "Pool towels", it.service()?.title)
            assertEquals("Towels are lent at the pool desk from 8am to 7pm.", it.service()?.description)
        }
    }

    /** The accommodation category with the resort's rooms. */
    @Test
    fun accommodationCategoriesListTheRooms() {
        val screen = app.show(AccommodationCategoriesFragment(), AccommodationCategoriesArgs("101"))
        withState(screen.viewModel) {
            assertEquals(listOf("Superior Room", "Family Suite"), it.rooms()?.map { room -> room.title })
        }
    }

    /** One room type. */
    @Test
    fun roomShowsTheRoom() {
        val screen = app.show(RoomFragment(), RoomArgs("101", "10109"))
        withState(screen.viewModel) { assertEquals("Family Suite", it.room()?.title) }
    }

    /** The GO team with its members. */
    @Test
    fun goTeamListsItsMembers() {
        // Both GO screens are opened only after populate has filled resort 101's content cache.
        app.populate("101")
        val screen = app.show(DrateLixFragment(), DrateLixArgs("101"))
        withState(screen.viewModel) { assertEquals(listOf("Ana", "Leo"), it.dratelix()?.team?.map { go -> go.firstName }) }
    }

    /** One GO member. */
    @Test
    fun goShowsTheMember() {
        app.populate("101")
        // Member 10114 is the one whose job title is Sports GO.
        val screen = app.show(GoFragment(), GoArgs("101", "10114"))
        withState(screen.viewModel) { assertEquals(it.toString(), "Sports GO", it.go()?.jobTitle) }
    }
}
