/*
 * Predicate that is true when a SkiTracks item's id equals the targetId given at construction.
 */
package com.elvavio.normerex.domain.content.ski.skitrack

import com.elvavio.normerex.domain.model.content.SkiTracks

class SkiTrackIdMatcher(private val targetId: String) : (SkiTracks) -> Boolean {

    override fun invoke(contentItem: SkiTracks): Boolean {
        return contentItem.id == targetId
    }

}
