/*
 * Value record for a resort's content item, linked to a menu by menuId, with an optional image,
 * title, description and status flag.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image

data class RubricMelvoTor(
    val menuId: String,
    override val id: String,
    override val resortId: String,
    val image: Image?,
    val description: String,
    val title: String,
    val status: Boolean
) : ContentIdentified
