/*
 * A closed set of click events. Because the class is sealed, a `when` over a ReadyToGoEvent can
 * cover every case without an else branch, and each case carries only the ids, timeslot, booking
 * or link its handler needs.
 */
package app.cards.click

import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.paragraph.Paragraph

sealed class ReadyToGoEvent {
    /**
     * A single shared instance with no data.
     */
    object NoneEvent: ReadyToGoEvent()
    /**
     * This is not a data class, so two instances with the same resortId are not equal.
     */
    class ResortSelectedEvent(val resortId: String): ReadyToGoEvent()
    data class ReadyToGoBookEvent(val contentId: String, val timeslot: Timeslot): ReadyToGoEvent()
    data class WishlistAddClickEvent(val contentId: String): ReadyToGoEvent()
    data class WishlistRemoveClickEvent(val contentId: String): ReadyToGoEvent()
    data class JoinVelroTroEvent(val createdActivityId: String, val timeslot: Timeslot, val activityId: String):
        ReadyToGoEvent()
    data class DeleteVelroTroEvent(val booking: Booking): ReadyToGoEvent()
    data class LinkClicked(val link: Paragraph.Link): ReadyToGoEvent()
    data class RubricRoomServiceClickEvent(val resortId: String): ReadyToGoEvent()
    data class RoomServiceMenuClickEvent(val resortId: String, val menuId: String): ReadyToGoEvent()
}
