/*
 * Block type keyed through TaxonomyKeyed, with the same fields as ActivityLevel: name, description
 * and fieldTextId.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class BlockType(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldTextId: String
) : TaxonomyKeyed
