/*
 * Adapts fetchOneActivityCard to a two-argument function, passing p1 and p2 through in that order;
 * updateActivityCard passes the same call as a method reference.
 */
package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.model.content.ActivityCard

import app.network.client.Resource

import io.reactivex.Observable

class ActivityCardRepositoryUpdateActivityCard1(
        private val client: ActivityCardApiClient
) : (String, String) -> Observable<Resource<ActivityCard>> {
    override fun invoke(p1: String, p2: String): Observable<Resource<ActivityCard>> {
        return client.fetchOneActivityCard(p1, p2)
    }
}
