/*
 * Converts a CMS activity card into the domain ActivityCard, parsing ISO-8601 durations, numeric
 * strings and second-of-day timeslots, and dropping values that fail to parse rather than failing
 * the whole card. The extension function first builds the filter form data from the user-facing
 * fields, then collects schedule type ids, and finally reads the category and level taxonomy
 * entries from the persisted repository to fill icon, color and levels. The gson constructor
 * parameter is not stored; taxonomy JSON is decoded with the repository's own Gson instance.
 */
package com.elvavio.normerex.domain.content.activitycard

import android.util.Log
import app.cms.model3.CmsActivityCard
import app.content.dao.TaxonomyRepository2
import app.net.model.ItemStats
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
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
import org.threeten.bp.DateTimeException
import org.threeten.bp.format.DateTimeParseException

class ActivityCardMapper(
    gson: Gson,
    override val configurationProvider: ItemStats,
    private val persistedTaxonomyProvider: TaxonomyRepository2
) : BlockMapper, ConfigurationHolder {

    /**
     * Must be called within the mapper's scope, since it is a member extension on CmsActivityCard;
     * resortId is copied unchanged onto the result.
     */
    fun CmsActivityCard.toActivityCard(resortId: String): ActivityCard {

        // A missing or unparsable duration becomes -1, so callers see a sentinel rather than null;
        // for example "PT1H30M" yields 90.
        val durationInMinutes: Long = try {
            this.duration?.let {
                Duration.parse(it).toMinutes()
            } ?: -1L
        } catch (ex: DateTimeParseException) {
            -1L
        }

        // Null or invalid entries are skipped, so the resulting list can be shorter than the
        // source list.
        val userAvailableTimeTotal = this.userDuration.orEmpty()
            .mapNotNull { durationString ->
                durationString?.let {
                    try {
                        Duration.parse(it)
                    } catch (ex: DateTimeParseException) {
                        null
                    }
                }
            }

        val activityLevels = this.activityLevels.orEmpty().toTaxoRefs()

        val minParticipantsCount = this.minParticipantsCount?.toIntOrNull()
        val maxParticipantsCount = this.maxParticipantsCount?.toIntOrNull()

        // An explicit min/max range takes precedence over the listed participant counts.
        val userQuantity: List<Int> = when {
            // IntRange is inclusive, so min 2 and max 4 give [2, 3, 4]; if min exceeds max the
            // range is empty and the listed counts are not used. The list fallback applies only
            // when either bound is missing or not numeric.
            minParticipantsCount != null && maxParticipantsCount != null -> {
                IntRange(minParticipantsCount, maxParticipantsCount).toList()
            }
            else -> this.participantsCountList.orEmpty().map { it.toIntOrNull() }.filterNotNull()
        }

        val userAvailableDays = this.userDays.orEmpty().map { it.toIntOrNull() }.filterNotNull()
        // Each entry is read as seconds since midnight, so "3600" becomes 01:00; non-numeric
        // strings give null, values outside 0 to 86399 throw DateTimeException, and both are
        // dropped.
        val userAvailableTimeslot: List<LocalTime> = this.userTimeslot.orEmpty()
            .map { localTimeString ->
                localTimeString.toLongOrNull().let {
                    try {
                        it?.let { LocalTime.ofSecondOfDay(it) }
                    } catch (ex: DateTimeException) {
                        null
                    }
                }
            }.filterNotNull()

        // Only references and ids are filled here; the resolved levels and days stay empty.
        val filtersFormData = CyraLorFormData(
            availableDurationsHours = userAvailableTimeTotal,
            levelsRefs = activityLevels,
            levels = emptyList(),
            countList = userQuantity,
            days = emptyList(),
            daysId = userAvailableDays,
            timeslot = userAvailableTimeslot
        )

        val scheduleTypeIds: MutableList<Int> = ArrayList()
        // Entries with a null or non-numeric tid are skipped without error.
        this.scheduleTypes.orEmpty().forEach { cmsTaxoRef ->
            cmsTaxoRef.tid?.toIntOrNull()?.let { id ->
                scheduleTypeIds.add(id)
            }
        }
        // An empty result is only logged; the card is still built with an empty scheduleTypes
        // list.
        if (scheduleTypeIds.isEmpty()) {
            Log.e(
                "cm.content",
                "Can't parse schedule type tids, schedule types: ${this.scheduleTypes}"
            )
        }

        // durationMinutes may be -1, and maxParticipantCount receives the raw string rather than
        // the parsed number. isSpa is true exactly when a booker treatment id is present. Icon and
        // color each perform their own lookup and decode of the same category entry. Levels are
        // resolved in one getItems call over all level tids.
        return ActivityCard(
            id = this.nid.nullToEmpty(),
            resortId = resortId,
            activityCategoryRef = this.activityCategory?.toTaxoRef(),
            goListRefs = this.gos.orEmpty().toContentRefs(),
            goList = emptyList(),
            image = toImage(this.image, ImageFormat.CARD_BIG),
            imageTiny = toImage(this.image, ImageFormat.CARD_TINY),
            title = this.title.nullToEmpty(),
            description = this.description.nullToEmpty(),
            isIncluded = this.isIncluded,
            durationMinutes = durationInMinutes,
            bookerTreatmentId = this.bookerTreatmentId,
            maxParticipantCount = this.maxParticipantsCount,
            location = null, // no map location is mapped for a card
            locationTitle = this.locationTitle,
            trackingField = this.titleSlug,
            price = this.priceAmount,
            currency = this.priceCurrencyCode,
            isSpa = this.bookerTreatmentId != null,
            isBookable = this.isBookable,
            formData = filtersFormData,
            activityTitleSlug = this.titleSlug,
            scheduleTypes = scheduleTypeIds,
            shop = null, // no shop products are mapped for a card
            contentSlug = this.titleSlug,
            icon = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao.getItem(this.activityCategory?.tid.nullToEmpty())?.data,
                ActivityCategory::class.java
            )?.fieldMediaIcon.let { toImageSvg(it) },
            levelsRefs = this.activityLevels.orEmpty().toTaxoRefs(),
            levels = this.activityLevels.orEmpty().map { nullToEmpty(it.tid) }
                .let { tids -> persistedTaxonomyProvider.taxonomyDao.getItems(tids) }
                .map { persistedTaxonomyProvider.gson.fromJson(it.data, ActivityLevel::class.java) },
            color = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao.getItem(this.activityCategory?.tid.nullToEmpty())?.data,
                ActivityCategory::class.java
            )?.fieldColor,
            // Falls back to the location's title when no location text is set.
            locationDescription = this.locationTitle.takeUnless { it.isNullOrBlank() }
                ?: this.location?.fieldTitle ?: "",
            status = this.status
        )
    }

}
