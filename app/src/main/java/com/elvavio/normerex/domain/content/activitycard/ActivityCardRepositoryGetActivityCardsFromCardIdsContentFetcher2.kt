/*
 * Ignores its String argument and fetches all of the resort's activity cards from the network
 * client.
 */
package com.elvavio.normerex.domain.content.activitycard

class ActivityCardRepositoryGetActivityCardsFromCardIdsContentFetcher2(
        private val repository: ActivityCardRepository,
        private val resortId: String
) : (String) -> Any {
    override fun invoke(p1: String) = repository.networkClient.fetchActivityCard(resortId)
}
