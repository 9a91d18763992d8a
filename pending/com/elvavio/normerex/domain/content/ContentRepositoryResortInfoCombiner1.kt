package com.elvavio.normerex.domain.content

import app.common.content.paragraph.filterBlocksByRoomTypes
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ResortInfo
import io.reactivex.functions.BiFunction

/** Filters the paragraphs of a successful resort info with the given list; other states pass through. */
class ContentRepositoryResortInfoCombiner1<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * t1 is treated as a Resource of ResortInfo and t2 as a list of RoomTypePreference.
     */
    override fun apply(t1: T1, t2: T2): R {
        val status = t1 as Resource<ResortInfo>
        val preferences = t2 as List<RoomTypePreference>
        // Only a Success is rebuilt with filtered paragraphs; any other state is returned as it
        // is.
        return when (status) {
            is Resource.Success -> Resource.Success(
                status.data.copy(
                    paragraphs = status.data.paragraphs.filterBlocksByRoomTypes(preferences)
                )
            )
            else -> status
        } as R
    }
}
