/*
 * Function object for the list step of getActivityCardsFromCardIds: it keeps cards with status
 * true, enriches each one, then keeps those whose id is in cardIds, in input order.
 */
package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.model.content.ActivityCard

class ActivityCardRepositoryGetActivityCardsFromCardIds1(
        private val repository: ActivityCardRepository,
        private val resortId: String,
        private val cardIds: List<String>
) : (List<ActivityCard>) -> List<ActivityCard> {
    override fun invoke(activityCards: List<ActivityCard>): List<ActivityCard> {
        return activityCards.filter { it.status }
        .map { activityCard ->
            repository.enrich(resortId, activityCard)
        }
        .filter { cardIds.contains(it.id) }
    }
}
