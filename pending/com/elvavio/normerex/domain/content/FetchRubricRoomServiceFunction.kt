/*
 * Turns room-service rubrics into items: it gathers each rubric's activity-category tid and looks
 * them up in the client's persisted taxonomy store.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.RubricRoomService
import q2.b.h

class FetchRubricRoomServiceFunction(
    private val client: ContentApiClient
) : Function1<List<RubricRoomService>, h<List<RubricRoomServiceItem>>> {

    override fun invoke(rubricRoomServices: List<RubricRoomService>): h<List<RubricRoomServiceItem>> {
        val provider = client.persistedTaxonomyProvider
        // One tid per rubric, in list order; duplicates are kept as they are.
        val tids = rubricRoomServices.map { it.activityCategory.tid }
        // Loads the stored taxonomies for the ids, then builds the items from them
        return provider.taxonomyDao.findByIds(tids).i()
            .v(FindByIdsFunction(provider))
            .v(RubricRoomServiceItems(this, rubricRoomServices))
    }

}
