/*
 * The event must be a ReadyToGoBookEvent; its contentId and timeslot are copied into
 * readyToGoContentId and readyToGoTimeslot.
 */
package app.home

import app.cards.click.ReadyToGoEvent
import com.elvavio.normerex.ui.home.HomeState

class ApplyGroupReducer(private val group:ReadyToGoEvent) : (HomeState)->HomeState {
	override fun invoke(p1:HomeState):HomeState {
		val group = (group as ReadyToGoEvent.ReadyToGoBookEvent)
		return p1.copy(readyToGoContentId = group.contentId, readyToGoTimeslot = group.timeslot)
	}
}
