/*
 * Maps a rubric response to the stream of user-created activities for its category; its signature
 * fits a flatMap step. A successful rubric with a categoryId loads activities for the stored
 * locale, that id and the site id. A successful rubric without a categoryId yields a single
 * CmsDataError. A failed rubric becomes an activities error through toType. In both error cases an
 * Error resource is emitted as a value, so the stream does not end with an exception.
 */
package com.elvavio.normerex.domain.content.rubric

import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.activities.VelroTroActivities
import com.elvavio.normerex.domain.model.content.Rubric
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class RubricCategoryLookup(
    private val repository: ContentRubricRepository,
    private val locale: String,
    private val siteId: Long
) : Function<Resource<Rubric>, ObservableSource<Resource<VelroTroActivities>>> {
    override fun apply(rubricResp: Resource<Rubric>): ObservableSource<Resource<VelroTroActivities>> {
        return when (rubricResp) {
            is Resource.Success -> rubricResp.data.categoryId
                ?.let {
                    repository.velroTroActivityRepository.loadCreatedActivities(
                        locale,
                        it,
                        siteId
                    )
                }
                ?: Observable.just(
                    Resource.Error(
                        Failure.CmsDataError(
                            "cm.content",
                            "No field: content.field_activity_category.tid"
                        )
                    )
                )
            is Resource.Error -> {
                Observable.just(rubricResp.toType())
            }
        }
    }


}
