package com.elvavio.normerex.domain.model.content

/**
 * @property id the identifier of the entry
 * @property resortId the resort id title and description belongs to
 * @property title the entry title
 * @property description the entry description
 * @property type the type of the entry (GO, Seminar, Bar...)
 * @property titleSearch String transformed for searched in database
 * @property descriptionSearch String transformed for searched in database
 * */
data class ContentSummary(
    val id: String,
    val resortId: String,
    val title: String,
    val description: String,
    val type: ContentType,
    val titleSearch: String,
    val descriptionSearch: String
)
