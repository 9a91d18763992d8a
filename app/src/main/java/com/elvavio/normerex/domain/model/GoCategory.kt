package com.elvavio.normerex.domain.model

import app.resort.summary.TaxonomyKeyed

/* se base sur la taxonomie dans sa version basique */
data class GoCategory(
    override val taxonomyId: String,
    override val vid: String,
    /** Libellé de la catégorie. */
    val name: String,
    val fieldTextId: String
) : TaxonomyKeyed
