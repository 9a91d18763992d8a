/*
 * Keeps only maps whose status is true, copied in input order into a new ArrayList.
 */
package com.elvavio.normerex.domain.content.ski.belridor

import com.elvavio.normerex.domain.model.content.BelriDor

object ActiveSkiMapsFilter : (List<BelriDor>) -> List<BelriDor> {

    override fun invoke(maps: List<BelriDor>): List<BelriDor> {
        return maps.filterTo(ArrayList()) { it.status }
    }

}
