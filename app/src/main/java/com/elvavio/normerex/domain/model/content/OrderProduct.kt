/*
 * Immutable record of an orderable product in a resort, with display texts, price data, tags, a
 * type string and an optional image.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag

data class OrderProduct(
    override val id: String,
    override val resortId: String,
    val title: String,
    val shortDescription: String,
    val description: String,
    val currency: String,
    val price: String,
    val trackingSlug: String,
    val orderProductTag: List<OrderProductTag>,
    val type: String,
    val image: Image?,
    val status: Boolean,
) : ContentIdentified
