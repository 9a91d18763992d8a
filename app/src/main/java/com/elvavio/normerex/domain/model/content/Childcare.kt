/*
 * Describes a childcare entry as immutable editorial view data, like a bar but without any wine
 * pick-up hours.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.paragraph.Paragraph

data class Childcare(
    override val id: String,
    override val resortId: String?,
    override val title: String,
    override val image: Image?,
    override val description: String,
    override val paragraphs: List<Paragraph>,
    override val status: Boolean
) : EditorialViewData
