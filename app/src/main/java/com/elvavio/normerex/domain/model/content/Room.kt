/*
 * Resort room model, identified as content, holding images plus optional strengths, facilities and
 * services lists.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image

/**
 * title is the only var, so it alone can be reassigned after construction.
 */
data class Room(
    val images: List<Image>,
    override val id: String,
    override val resortId: String?,
    var title: String,
    val description: String,
    val strengths: List<String>?,
    val facilities: List<String>?,
    val services: List<String>?,
    val status: Boolean
) : ContentIdentified
