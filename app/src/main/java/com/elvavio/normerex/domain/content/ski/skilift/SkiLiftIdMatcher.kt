/*
 * Predicate that is true when a SkiLifts item's id equals the targetId given at construction.
 */
package com.elvavio.normerex.domain.content.ski.skilift

import com.elvavio.normerex.domain.model.content.SkiLifts

class SkiLiftIdMatcher(private val targetId: String) : (SkiLifts) -> Boolean {

    override fun invoke(contentItem: SkiLifts): Boolean {
        return contentItem.id == targetId
    }

}
