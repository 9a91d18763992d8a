package com.elvavio.normerex.domain.model

import app.dratelix.LoyaltyCategory
import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.content.TaxoRef

/**
 * Data class, so equality and copy cover every field. id and resortId implement ContentIdentified,
 * and resortId is non-null here, unlike in DrateLix.
 */
data class Go(
    override val id: String,
    override val resortId: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String,
    val imageAvatar: Image?, // la photo du Go
    val imageHeader: Image?,  // une photo pour l'en-tête
    val referent: LoyaltyCategory?,
    val categoryId: String?, // id d'une catégorie de GoCategory
    val description: String,
    val activities: List<GoActivity>,
    val placeOfResidence: String,
    val favoriteResort: String,
    val favoriteCrazySign: String,
    val hiddenTalent: String,
    val spokenLanguages: String,
    val activityCategories: List<TaxoRef>,
    val goCategory: TaxoRef?,
    val status: Boolean
) : ContentIdentified
