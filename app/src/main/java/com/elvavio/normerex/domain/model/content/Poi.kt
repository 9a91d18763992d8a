/*
 * Immutable map point for a resort, with display text, optional pictogram and colour, coordinates,
 * an optional call-to-action target, a type and an optional taxonomy reference.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.ImageSvg

data class Poi(
    override val id: String,
    override val resortId: String,
    val title: String,
    val description: String,
    val picto: ImageSvg?,
    val color: ColorValue?,
    val latitude: Double,
    val longitude: Double,
    val ctaTarget: CtaTarget?,
    val type: String?,
    val trackingField: String,
    val poiTypeTaxoRef: TaxoRef?,
    val status: Boolean,
) : ContentIdentified

/**
 * Shared placeholder: empty strings, null optionals, coordinates 0.0/0.0 and status true; data
 * class equality compares it field by field.
 */
val EMPTY_POI = Poi(
    id = "",
    resortId = "",
    title = "",
    description = "",
    picto = null,
    color = null,
    latitude = 0.0,
    longitude = 0.0,
    ctaTarget = null,
    type = null,
    trackingField = "",
    poiTypeTaxoRef = null,
    status = true
)
