/*
 * Restaurant model that serves both as editorial view data and as a wine pick-up place; each of
 * its nine properties overrides a member of those interfaces.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * resortId and image may be null, while paragraphs and opening hours must always be passed, since
 * no defaults exist.
 */
data class Restaurant(
    override val id: String,
    override val resortId: String?,
    override val title: String,
    override val image: Image?,
    override val description: String,
    override val paragraphs: List<Paragraph>,
    override val winePickUpOpeningHours: List<WineOpeningHours>,
    override val trackingSlug: String,
    override val status: Boolean
) : EditorialViewData, WinePickUpPlace
