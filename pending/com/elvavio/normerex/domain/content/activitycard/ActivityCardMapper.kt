package com.elvavio.normerex.domain.content.activitycard

import android.util.Log
import app.cms.model3.CmsActivityCard
import app.content.dao.TaxonomyRepository2
import app.net.model.ItemStats
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import app.paragraph.mapping.ParagraphMapper
import app.util.nullToEmpty
import app.util.toContentRefs
import app.util.toTaxoRef
import app.util.toTaxoRefs
import com.google.gson.Gson
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.CyraLorFormData
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import v2.d.a.b
import v2.d.a.o.e

class ActivityCardMapper(
    gson: Gson,
    override val configurationProvider: ItemStats,
    private val paragraphMapper: ParagraphMapper,
    private val persistedTaxonomyProvider: TaxonomyRepository2
) : BlockMapper, ConfigurationHolder {

    fun CmsActivityCard.toActivityCard(resortId: String): ActivityCard {

        // A missing or unparseable duration yields -1 instead of failing the whole card, so -1
        // stands for "unknown".
        val durationInMinutes: Long = try {
            this.duration?.let {
                Duration.parse(it).v()
            } ?: -1L
        } catch (ex: e) {
            -1L
        }

        // Null entries and entries that fail to parse are dropped, so this list can be shorter
        // than userDuration.
        val userAvailableTimeTotal = this.userDuration
            .mapNotNull { durationString ->
                durationString?.let {
                    try {
                        Duration.parse(it)
                    } catch (ex: e) {
                        null
                    }
                }
            }

        val activityLevels = this.activityLevels.toTaxoRefs()

        // Non-numeric counts become null, which sends the quantity below to the participant-count
        // list instead of the range.
        val minParticipantsCount = this.minParticipantsCount?.toIntOrNull()
        val maxParticipantsCount = this.maxParticipantsCount?.toIntOrNull()

        // An explicit min/max range takes precedence over the listed participant counts.
        val userQuantity: List<Int> = when {
            minParticipantsCount != null && maxParticipantsCount != null -> {
                // Both ends are inclusive: a min of 2 and a max of 4 gives [2, 3, 4]. If the min
                // is above the max, the range and so the list are empty.
                IntRange(minParticipantsCount, maxParticipantsCount).toList()
            }
            else -> this.participantsCountList.map { it.toIntOrNull() }.filterNotNull()
        }

        // Day entries that are not integers are dropped.
        val userAvailableDays = this.userDays.map { it.toIntOrNull() }.filterNotNull()
        // Entries that are not whole numbers, or that LocalTime.F rejects, are skipped instead of
        // aborting the mapping.
        val userAvailableTimeslot: List<LocalTime> = this.userTimeslot
            .map { localTimeString ->
                localTimeString.toLongOrNull().let {
                    try {
                        it?.let { LocalTime.F(it) }
                    } catch (ex: b) {
                        null
                    }
                }
            }.filterNotNull()

        val filtersFormData = CyraLorFormData(
            userAvailableTimeTotal = userAvailableTimeTotal,
            activityLevelTaxoRefs = activityLevels,
            userAge = emptyList(),
            userQuantity = userQuantity,
            userLanguages = emptyList(),
            userAvailableDays = userAvailableDays,
            userAvailableTimeslot = userAvailableTimeslot
        )

        val scheduleTypeIds: MutableList<Int> = ArrayList()
        this.scheduleTypes.forEach { cmsTaxoRef ->
            cmsTaxoRef.tid.toIntOrNull()?.let { id ->
                scheduleTypeIds.add(id)
            }
        }
        // An empty result is only logged, and the card is still built with no schedule types. This
        // also happens when scheduleTypes is empty.
        if (scheduleTypeIds.isEmpty()) {
            Log.e(
                "cm.content",
                "Can't parse schedule type tids, schedule types: ${this.scheduleTypes}"
            )
        }

        // bookable follows only from a booker treatment id being present. titleSlug supplies
        // allyPartnerErp, activityId and bookingUuid. The category's taxonomy entry is looked up
        // and parsed twice, once for the icon and once for the background color.
        return ActivityCard(
            sysId = this.nid,
            resortId = resortId,
            category = this.activityCategory?.toTaxoRef(),
            gos = this.gos.toContentRefs(),
            tags = emptyList(),
            image = this.image.toImage(ImageFormat.CARD_BIG),
            imageTiny = this.image.toImage(ImageFormat.CARD_TINY),
            title = this.title.nullToEmpty(),
            description = this.description.nullToEmpty(),
            isIncluded = this.isIncluded,
            durationInMinutes = durationInMinutes,
            bookerTreatmentId = this.bookerTreatmentId,
            maxParticipantsCount = this.maxParticipantsCount,
            mapMarker = this.location?.let { paragraphMapper.toMapLoc(it) },
            locationText = this.locationTitle,
            allyPartnerErp = this.titleSlug,
            priceValue = this.priceAmount,
            priceCurrency = this.priceCurrencyCode,
            bookable = this.bookerTreatmentId != null,
            alwaysOpened = this.isBookable,
            cyraLorFilters = filtersFormData,
            activityId = this.titleSlug,
            scheduleTypeIds = scheduleTypeIds,
            products = this.shop?.let { paragraphMapper.toShopProducts(it, resortId) },
            bookingUuid = this.titleSlug,
            typeIcon = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao.findByTid(this.activityCategory?.tid.nullToEmpty())?.json,
                ActivityCategory::class.java
            )?.fieldMediaIcon.toImageSvg(),
            activityLevels = this.activityLevels.toTaxoRefs(),
            activityLevelInfos = this.activityLevels.map { it.tid }
                .let { tids -> persistedTaxonomyProvider.taxonomyDao.findByTids(tids) }
                .map { persistedTaxonomyProvider.gson.fromJson(it.json, ActivityLevel::class.java) },
            level1BgColor = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao.findByTid(this.activityCategory?.tid.nullToEmpty())?.json,
                ActivityCategory::class.java
            )?.fieldColor,
            // Falls back to the location's title when no location text is set.
            locationName = this.locationTitle.takeUnless { it.isNullOrBlank() }
                ?: this.location?.fieldTitle ?: "",
            status = this.status
        )
    }

}
