/*
 * Holds the details of one activity: title, optional image, color, icon and slug, a spa flag,
 * levels and location text, plus schedule-type ids that are visible only within this module.
 */
package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel

data class ActivityDetail (
    val title: String,
    val image: Image?,
    internal val scheduleTypes: List<Int>,
    val contentType: ContentType,
    val contentId: String,
    val contentSlug: String?,
    val isSpa: Boolean,
    val color: ColorValue?,
    val icon: ImageSvg?,
    val levels: List<ActivityLevel>,
    val location: String
)
