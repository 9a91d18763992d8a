/*
 * Describes one menu section with an optional pictogram and its products, identified through
 * ContentIdentified.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.ImageSvg
import app.resort.summary.ContentIdentified

/**
 * Keeps both the raw product id list and the product objects.
 */
data class OrderMenuSection(
        override val id: String,
        override val resortId: String?,
        val picto: ImageSvg?,
        val title: String,
        val _productIds: List<String>,
        val products: List<OrderProduct>,
) : ContentIdentified
