/*
 * Holds one activity category as a data class whose taxonomyId and vid satisfy TaxonomyKeyed;
 * description and the four trait values are typed Any?, so callers must cast them.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.content.ColorValue

data class ActivityCategory(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldHasRubric: Boolean,
    val fieldIdCm: String?,
    val fieldMediaIcon: String?,
    val fieldTraitValDiscovery: Any?,
    val fieldTraitValFamily: Any?,
    val fieldTraitValThrill: Any?,
    val fieldTraitValWellness: Any?,
    val fieldColor: ColorValue?
) : TaxonomyKeyed
