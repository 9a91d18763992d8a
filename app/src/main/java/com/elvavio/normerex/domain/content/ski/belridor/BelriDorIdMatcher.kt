/*
 * Predicate that is true when a BelriDor's id equals the targetId given at construction.
 */
package com.elvavio.normerex.domain.content.ski.belridor

import com.elvavio.normerex.domain.model.content.BelriDor

class BelriDorIdMatcher(private val targetId: String) : (BelriDor) -> Boolean {

    override fun invoke(contentItem: BelriDor): Boolean {
        return contentItem.id == targetId
    }

}
