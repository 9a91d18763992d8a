/*
 * Holds one team record as an immutable data class implementing ContentIdentified. Its resortId
 * may be null, but each Go in team has a non-null resortId.
 */
package com.elvavio.normerex.domain.model

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.content.ContentRef
import com.elvavio.normerex.domain.model.content.TaxoRef

data class DrateLix(
    override val id: String,
    override val resortId: String?,
    val title: String,
    val image: Image?, // la photo du Go team
    val description: String,
    val team: List<Go>,
    val categories: List<GoCategory>,
    val goCategories: List<TaxoRef>,
    val goes: List<ContentRef>,
    val status: Boolean
) : ContentIdentified
