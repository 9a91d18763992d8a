/*
 * Pairs the before and after upsell lists with activity cards keyed by string.
 */
package com.elvavio.normerex.domain.model.spa

import com.elvavio.normerex.domain.model.content.ActivityCard

data class SpaUpsell(
    val employeeId: Int,
    val upsellBefore: List<UpSell>,
    val upsellAfter: List<UpSell>,
    val contents: Map<String, ActivityCard>,
)
