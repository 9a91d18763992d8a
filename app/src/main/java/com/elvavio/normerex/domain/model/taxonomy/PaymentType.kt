/*
 * Taxonomy term keyed by taxonomyId and vid, with one text label.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class PaymentType(
    override val taxonomyId: String,
    override val vid: String,
    val text: String
) : TaxonomyKeyed
