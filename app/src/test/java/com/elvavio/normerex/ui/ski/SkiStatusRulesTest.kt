/*
 * Plain unit tests, without Robolectric, for the rules behind the lift and track lists: how a CMS
 * status code maps to a string resource and a colour, and how BelriDorState derives the sector
 * filter menu from the active tab.
 */
package com.elvavio.normerex.ui.ski

import com.airbnb.mvrx.Success
import app.ui.levelColorOf
import app.ui.openStatusValue
import app.ui.skiSectorOf
import app.ui.statusColorText
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.TrackLevel
import com.elvavio.normerex.domain.model.content.TrackStatus
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.domain.model.content.BelriDor
import com.elvavio.normerex.domain.model.content.ski.SkiTrack
import com.elvavio.normerex.ui.ski.belridor.BelriDorState
import com.elvavio.normerex.ui.ski.belridor.Tab
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The status and sector rules the lift and track lists rest on.
 */
class SkiStatusRulesTest {

    @Test
    fun statusTextAndColourFollowTheCmsCode() {
        // Each CMS code maps to one status string; "H" and "HP" share the out-of-service string.
        assertEquals(
            listOf(R.string.ski_status_open, R.string.ski_status_closed, R.string.ski_status_planned,
                R.string.ski_status_out_of_service, R.string.ski_status_out_of_service, R.string.ski_status_unavailable),
            listOf("O", "F", "P", "H", "HP", "X").map { TrackStatus.fromString(it).openStatusValue })
        // An empty status code still yields a colour text, the one asserted here, and level "N"
        // yields its own.
        assertEquals("#FF8A8A8A", TrackStatus.fromString("").statusColorText())
        assertEquals("#FF000000", levelColorOf(TrackLevel.fromString("N")))
    }

    @Test
    fun theSectorMenuOffersEachSectorOfTheActiveTabOnce() {
        val north = SkiSector("North", "Pine Hollow", SectorType.TRACK)
        val south = SkiSector("South", "Pine Hollow", SectorType.TRACK)
        // Only the sector differs between the tracks; every other value is the same for all three.
        fun track(sector: SkiSector) = SkiTrack("1800", "2400", "600", TrackStatus.O, TrackLevel.B, "t", sector, "3000")
        val map = BelriDor("10133", "101", "Ski map", null, true, "ski_map", listOf(track(north), track(south), track(north)), emptyList(), "ski-map", null)
        val state = BelriDorState("101", "10133", belriDor = Success(map))
        // With no tab set, the track filter starts on the track type's default sector and the menu
        // is empty.
        assertEquals(skiSectorOf(SectorType.TRACK), state.trackFilterSector)
        assertEquals(emptyList<SkiSector>(), state.filterSectors)
        // The track tab lists north and south once each, in first-seen order, although north has
        // two tracks; the lift tab is empty because the map has no lifts.
        assertEquals(listOf(north, south), state.copy(activeTab = Tab.SKI_TRACK).filterSectors)
        assertEquals(emptyList<SkiSector>(), state.copy(activeTab = Tab.SKI_LIFT).filterSectors)
    }
}
