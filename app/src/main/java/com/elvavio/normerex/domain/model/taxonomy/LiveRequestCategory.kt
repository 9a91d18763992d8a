/*
 * Holds one live-request category with its taxonomy keys, type, name, an optional picto and the
 * subcategories listed under it.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.ImageSvg

data class LiveRequestCategory(
    override val taxonomyId: String,
    override val vid: String,
    val type: String,
    val name: String,
    val picto: ImageSvg?,
    val subCategories: List<LiveRequestSubCategory>,
) : TaxonomyKeyed
