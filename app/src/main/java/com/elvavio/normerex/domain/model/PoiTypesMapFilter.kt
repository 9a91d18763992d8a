/*
 * A MapFilter variant carrying a list of PoiType values.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.taxonomy.PoiType

data class PoiTypesMapFilter(
    val pois: List<PoiType>
) : MapFilter()
