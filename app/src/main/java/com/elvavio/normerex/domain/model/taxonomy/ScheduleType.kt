/*
 * Taxonomy term keyed by taxonomyId and vid, pairing display text with a tracking field.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class ScheduleType(
    override val taxonomyId: String,
    override val vid: String,
    val text: String,
    val trackingField: String
) : TaxonomyKeyed
