/*
 * Holds one signature entry with an optional image and link, exposing id and resortId through
 * ContentIdentified.
 */
package com.elvavio.normerex.domain.model

import app.resort.summary.ContentIdentified

data class Signature(
    override val id: String,
    override val resortId: String?,
    val image: Image?,
    val link: String?,
    val linkLabel: String?,
    val signatureNumber: String,
    val status: Boolean
) : ContentIdentified
