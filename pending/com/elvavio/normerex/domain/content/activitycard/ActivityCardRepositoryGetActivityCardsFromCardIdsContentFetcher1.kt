/*
 * Reads one resort's persisted activity cards with the given ids as an Observable, ignoring its
 * String argument. The DAO query filters by resort, ACTIVITY_CARD type and cardIds. Its result
 * goes through e with a PersistedContentMapper over the same content provider, then through
 * toObservable.
 */
package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.ContentType

import app.content.dao.PersistedContentMapper

import io.reactivex.Observable

class ActivityCardRepositoryGetActivityCardsFromCardIdsContentFetcher1(
        private val repository: ActivityCardRepository,
        private val resortId: String,
        private val cardIds: List<String>
) : (String) -> Observable<List<ActivityCard>?> {
    override fun invoke(p1: String): Observable<List<ActivityCard>?> {
        val contentProvider = repository.persistedContentProvider
        return contentProvider.contentDao.getContentFor(resortId, ContentType.ACTIVITY_CARD, cardIds)
        .e(PersistedContentMapper(contentProvider))
        .toObservable()
    }
}
