/*
 * Describes an accommodation category as an immutable value with an optional image, a title, a
 * description and a status flag.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image

/**
 * Equality and hashing cover all six properties, and both resortId and image may be null.
 */
data class AccommodationCategory(
    override val id: String,
    override val resortId: String?,
    val image: Image?,
    val title: String,
    val description: String,
    val status: Boolean
) : ContentIdentified
