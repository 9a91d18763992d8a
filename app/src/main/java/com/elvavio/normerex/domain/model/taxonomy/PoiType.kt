/*
 * Taxonomy term keyed by taxonomyId and vid that also carries its own separate id, a name and a
 * color.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.content.ColorValue

data class PoiType(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val id: String,
    val color: ColorValue
) : TaxonomyKeyed
