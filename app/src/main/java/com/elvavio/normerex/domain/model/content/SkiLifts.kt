/*
 * Value record grouping a list of SkiLift entries with a title, type, status flag, tracking field
 * and optional image.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.content.ski.SkiLift

data class SkiLifts(
    override val id: String,
    override val resortId: String,
    val title: String,
    val status: Boolean,
    val type: String,
    val lifts: List<SkiLift>,
    val trackingField: String,
    val image: Image?
) : ContentIdentified
