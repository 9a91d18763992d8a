/*
 * Combines three resource results into one resort info result: when all three succeed, the
 * paragraphs are merged with the categories and then filtered by room type preferences.
 */
package com.elvavio.normerex.domain.content

import app.common.content.paragraph.filterBlocksByRoomTypes
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ResortInfo
import io.reactivex.functions.Function3

/** Merges and filters the paragraphs once all three results are successful; otherwise passes the resort info state through. */
class ContentRepositoryResortInfoCombiner2<T1, T2, T3, R>(private val repository: ContentRepository) : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val status = t1 as Resource<ResortInfo>
        val cats = t2 as Resource<List<ParagraphCategory>>
        val prefs = t3 as Resource<List<RoomTypePreference>>
        // If any of the three is not a success, the resort info resource is returned unchanged,
        // even when it is itself a success.
        return when {
            status is Resource.Success && cats is Resource.Success && prefs is Resource.Success -> {
                val merged = repository.mergeParagraphs(status.data.paragraphs, cats.data)
                val filtered = merged.filterBlocksByRoomTypes(prefs.data)
                Resource.Success(status.data.copy(paragraphs = filtered))
            }
            else -> status
        } as R
    }
}
