/*
 * Keeps only ski lifts whose status is true, copied in input order into a new ArrayList.
 */
package com.elvavio.normerex.domain.content.ski.skilift

import com.elvavio.normerex.domain.model.content.SkiLifts

object ActiveSkiLiftsFilter : (List<SkiLifts>) -> List<SkiLifts> {

    override fun invoke(resortlifts: List<SkiLifts>): List<SkiLifts> {
        return resortlifts.filterTo(ArrayList()) { it.status }
    }

}
