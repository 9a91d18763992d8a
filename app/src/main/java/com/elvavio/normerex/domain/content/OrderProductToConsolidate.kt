/*
 * Holds one order product's data as a read-only value. The class implements ContentIdentified by
 * overriding id and resortId, and as a data class its equality and copy cover every listed field.
 */
package com.elvavio.normerex.domain.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image

data class OrderProductToConsolidate(
   override val id: String,
   override val resortId: String,
   val orderProductTagIds: List<String>,
   val shortDescription: String,
   val description: String,
   val currency: String,
   val title: String,
   val price: String,
   val trackingSlug: String,
   val type: String,
   val fieldImage: Image?,
   val status: Boolean
): ContentIdentified
