/*
 * Keeps only the rubric room services whose status is true and returns them as a new list in their
 * original order.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.RubricRoomService

object RubricRoomServicesStatusFilter: (List<RubricRoomService>) -> List<RubricRoomService> {
    override fun invoke(rubrics: List<RubricRoomService>): List<RubricRoomService> {
        return rubrics.filter { it.status }
    }

}
