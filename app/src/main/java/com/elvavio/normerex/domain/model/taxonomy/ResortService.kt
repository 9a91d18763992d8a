/*
 * Taxonomy term keyed by taxonomyId and vid; description is typed Any?, so callers must check its
 * runtime type before use.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed
import com.elvavio.normerex.domain.model.Image

data class ResortService (
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldTextId: String,
    val fieldIcon: Image?
) : TaxonomyKeyed
