/*
 * Rebuilds each go's activities from the loaded ActivityCategory list, turning every activity tid
 * into a GoActivity with the matching category's name and SVG icon; go order and all other go
 * fields are kept.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoActivity
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import app.util.a

internal class FetchGoActivityResult(
    private val client: ContentApiClient,
    private val goes: List<Go>
) : (List<ActivityCategory>) -> Resource<List<Go>> {

    override fun invoke(input: List<ActivityCategory>): Resource<List<Go>> {
        return Resource.Success(
            data = goes.map { go ->

                val goActivities = mutableListOf<GoActivity>()
                // One GoActivity per tid in order, duplicates included; a tid with no matching
                // category gets a.t(null) as text and a null imageSvg.
                go.activityCategories.map { taxo ->
                    goActivities.add(
                        GoActivity(
                            // a.t turns a missing name into a non-null string
                            text = a.t(input.firstOrNull {
                                it.taxonomyId == taxo.tid
                            }?.name),

                            imageSvg = input.firstOrNull {
                                it.taxonomyId == taxo.tid
                            }?.fieldMediaIcon?.let {
                                // The icon is converted only when a category matched and has a
                                // fieldMediaIcon.
                                client.toImageSvg(it)
                            }
                        )
                    )
                }

                go.copy(activities = goActivities)
            }
        )
    }
}
