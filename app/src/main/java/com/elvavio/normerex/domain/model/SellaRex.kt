/*
 * Holds a content card's display fields and taxonomy reference; GoldenQuestions groups a list of
 * these.
 */
package com.elvavio.normerex.domain.model

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.content.TaxoRef

/**
 * Implements ContentIdentified through id and resortId; icon and iconTitle may be left out when it
 * is built.
 */
data class SellaRex (
    override val id: String,
    override val resortId: String?,
    val image: Image?,
    val title: String,
    val subtitle: String,
    val traidId: String,
    val taxoRef: TaxoRef,
    val icon: String = "",
    val iconTitle: String = "",
): ContentIdentified
