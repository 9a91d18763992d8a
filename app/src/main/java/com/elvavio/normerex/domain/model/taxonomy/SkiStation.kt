/*
 * Taxonomy term keyed by taxonomyId and vid; name is required, while description and image may be
 * null.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.Image

data class SkiStation(
    override val taxonomyId: String,
    override val vid: String,
    val description: String?,
    val image: Image?,
    val name: String
) : TaxonomyKeyed
