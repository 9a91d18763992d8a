/*
 * Models one activity card as an immutable value that exposes id and resortId through
 * ContentIdentified. Reference lists such as goListRefs and levelsRefs are stored next to the Go
 * and ActivityLevel lists, so both forms stay together.
 */
package com.elvavio.normerex.domain.model.content

import app.resort.summary.ContentIdentified
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel

/**
 * Equality and copy cover every constructor property, lists included. scheduleTypes is internal,
 * so code outside this module cannot read it. Price, currency and location are nullable, while
 * durationMinutes is a non-null Long.
 */
data class ActivityCard(
    override val id: String,
    override val resortId: String?,

    val activityCategoryRef: TaxoRef?,
    val goListRefs: List<ContentRef>,
    val goList: List<Go>,
    val image: Image?,
    val imageTiny: Image?,
    val title: String,
    val description: String,
    val isIncluded: Boolean,

    val durationMinutes: Long,
    val bookerTreatmentId: String?,
    val maxParticipantCount: String?,
    val location: Paragraph.MapLoc?,
    val locationTitle: String?,
    val trackingField: String?,
    val price: String?,
    val currency: String?,
    val isSpa: Boolean,
    val isBookable: Boolean,
    val formData: CyraLorFormData?,
    val activityTitleSlug: String?,
    internal val scheduleTypes: List<Int>,
    val shop: Paragraph.ShopProducts?,
    val contentSlug: String?,
    val icon: ImageSvg?,
    val levelsRefs: List<TaxoRef>,
    val levels: List<ActivityLevel>,

    val color: ColorValue?,

    val locationDescription: String,
    val status: Boolean,
) : ContentIdentified
