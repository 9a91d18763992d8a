/*
 * Immutable content record, tied to a resort through the overridden id and resortId, that groups
 * ski tracks and lifts with a nullable map image and a nullable image.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.content.ski.SkiLift
import com.elvavio.normerex.domain.model.content.ski.SkiTrack

data class BelriDor (

    override val id: String,
    override val resortId: String,
    val title: String,
    val mapImage: Image?,
    val status: Boolean,
    val type: String,
    val tracks: List<SkiTrack>,
    val lifts: List<SkiLift>,
    val trackingField: String,
    val image: Image?
) : ContentIdentified
