package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.content.ski.SkiTrack

/**
 * Tracks-only counterpart of BelriDor: the same identity fields, but it has no lifts or map image.
 */
data class SkiTracks (
    override val id: String,
    override val resortId: String,
    val title: String,
    val status: Boolean,
    val type: String,
    val trackList: List<SkiTrack>,
    val trackingField: String,
    val image: Image?

) : ContentIdentified
