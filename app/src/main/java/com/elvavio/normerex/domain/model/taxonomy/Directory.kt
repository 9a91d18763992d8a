/*
 * The smallest TaxonomyKeyed entry here: just its keys, a name and an untyped description.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class Directory(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?
) : TaxonomyKeyed
