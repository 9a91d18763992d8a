/*
 * Taxonomy term keyed by taxonomyId and vid, carrying an optional SVG pictogram.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.ImageSvg

data class OrderProductTag(
    override val taxonomyId: String,
    override val vid: String,
    val picto: ImageSvg?
) : TaxonomyKeyed
