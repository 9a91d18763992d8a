/*
 * Pairs a rubric response with an activities response into RubricAndActivities without inspecting
 * either, so each side keeps its own success or error for later steps; as a stateless object, one
 * instance serves every call.
 */
package com.elvavio.normerex.domain.content.rubric

import app.network.client.Resource
import com.elvavio.normerex.domain.model.activities.VelroTroActivities
import com.elvavio.normerex.domain.model.content.Rubric
import io.reactivex.functions.BiFunction

object RubricActivitiesZipper : BiFunction<Resource<Rubric>, Resource<VelroTroActivities>,
        ContentRubricRepository.RubricAndActivities> {
    override fun apply(
        rubricResp: Resource<Rubric>,
        activitiesResp: Resource<VelroTroActivities>
    ): ContentRubricRepository.RubricAndActivities {
        return ContentRubricRepository.RubricAndActivities(rubricResp, activitiesResp)
    }
}
