/*
 * Holds one resort's configuration as an immutable value, including feature flags, images, menus,
 * languages, payment types and daily service times, and exposes its resort id and changed value
 * through ResortChangeTracked.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import app.resort.summary.ResortChangeTracked
import org.threeten.bp.LocalTime

/**
 * As a data class, its equality and copy cover every constructor field, so any differing flag,
 * list or time makes two instances unequal; only the web site, map info and four images may be
 * null.
 */
data class SyleNor(
    override val resortId: String,
    override val changed: String,
    val name: String,
    val country: String,
    val rating: Int,
    val webSiteApi: String?,
    val mapInfo: MapInfo?,
    val resortPanoramicImage: Image?,
    val headerMediumImage: Image?,
    val logoImage: Image?,
    val homeImage: Image?,
    val enabled: Boolean,
    val hasProgram: Boolean,
    val hasIxdatec: Boolean,
    val hasStory: Boolean,
    val hasStoryFosun: Boolean,
    val hasSellaRex: Boolean,
    val hasMyExpenses: Boolean,
    val hasWinter: Boolean,
    val supportedLanguages: List<Language>,
    val searchTextContent: String,
    val menuNodes: List<MenuNode>,
    val menuMore: List<MenuNode>,
    val roomServiceStartTime: LocalTime,
    val roomServiceEndTime: LocalTime,
    val availablePaymentTypes: List<PaymentType>,
    val timeRanges: List<TimeRange>,
    val navigationResortId: String,
    val wineOrderClosingTime: LocalTime,
    val published: Boolean
) : ResortChangeTracked
