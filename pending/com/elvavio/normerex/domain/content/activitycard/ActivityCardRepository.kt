package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.domain.model.taxonomy.PoiType

import app.content.dao.ActivityCardMapper
import app.content.dao.PersistedContentProvider
import app.content.dao.PersistedTaxonomyProvider
import app.network.client.Resource
import app.network.client.config.ConfigurationProvider
import app.paragraph.mapping.ConfigurationHolder
import app.time.CurrentDateProvider
import app.time.DayNameMapper
import app.util.mapState
import app.util.nullToEmpty
import app.util.toMenuProducts

import com.google.gson.Gson

import io.reactivex.Observable

import org.threeten.bp.DayOfWeek

/**
 * Loads activity cards by resort and content id and fills their taxonomy, people and shop
 * references from persisted data.
 */
class ActivityCardRepository(
    gson: Gson,
    val networkClient: ActivityCardApiClient,
    persister: ActivityCardMapper,
    override val configurationProvider: ConfigurationProvider,
    val persistedTaxonomyProvider: PersistedTaxonomyProvider,
    val persistedContentProvider: PersistedContentProvider,
    val currentDateProvider: CurrentDateProvider,
    val dayNameMapper: DayNameMapper
) : BaseContentRepository(persister), ConfigurationHolder {

    // Reads the persisted card first, the network client is the second source
    val activityCardFetcher: BaseContentRepository.ContentFetcher<ActivityCard> =
            BaseContentRepository.ContentFetcher(
                    persistedContentProvider::activityCard,
                    networkClient::fetchActivityCard)

    fun getActivityCard(resortId: String, contentId: String): Observable<Resource<ActivityCard>> {
        return fetchContent(
                resortId,
                contentId,
                activityCardFetcher
        ).o { it.data?.status == true }
                .mapState { card ->
                    val correctDays = card.copy(
                            formData = card.formData?.copy(
                                    days = card.formData.daysId
                                            .mapNotNull { dayIndex ->
                                                val today = currentDateProvider.today()
                                                // day indexes start with Monday = 0
                                                val dow = when (dayIndex) {
                                                    0 -> DayOfWeek.MONDAY
                                                    1 -> DayOfWeek.TUESDAY
                                                    2 -> DayOfWeek.WEDNESDAY
                                                    3 -> DayOfWeek.THURSDAY
                                                    4 -> DayOfWeek.FRIDAY
                                                    5 -> DayOfWeek.SATURDAY
                                                    6 -> DayOfWeek.SUNDAY
                                                    else -> null
                                                }
                                                // Indexes outside 0..6 map to null and are dropped
                                                // by mapNotNull, so bad day ids never reach the
                                                // card.
                                                dow?.let {
                                                    val date = today.e(p2.q.a.a_2.K(it))
                                                    // The label is the date's own toString, and buildDay
                                                    // later turns each Day into its final form.
                                                    Day(date, date.toString())
                                                }
                                            }
                                            .sortedBy { it.date }
                                            .map {
                                                // This runs after sortedBy, so the built days come
                                                // out in date order whatever order daysId had.
                                                dayNameMapper.buildDay(currentDateProvider.today(), it)
                                            }
                            )
                    )

                    // Enrichment sees the card with its rebuilt days, so this step must stay after
                    // the day mapping.
                    enrich(resortId, correctDays)
                }
    }

    /**
     * Reads only persisted taxonomy and content; a reference with no stored match leaves its field
     * null or its list shorter.
     */
    fun enrich(
            resortId: String,
            activityCard: ActivityCard
    ): ActivityCard {
        // A missing category ref is looked up with nullToEmpty's value; with no row the json is
        // null, Gson gives a null category, and fieldColor is null.
        val category: ActivityCategory? = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao
                        .findByTid(activityCard.activityCategoryRef?.tid.nullToEmpty())?.json,
                ActivityCategory::class.java
        )
        // The same levels list fills both the card and its formData, so they always match.
        val levels = persistedTaxonomyProvider.taxonomyDao
                .findByTids(activityCard.levelsRefs.map { it.tid })
                .map { persistedTaxonomyProvider.gson.fromJson(it.json, ActivityLevel::class.java) }
        val goList = persistedContentProvider.getGosByIds(resortId, activityCard.goListRefs.map { it.nid })
        val poiType: PoiType? = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao
                        .findByTid(activityCard.location?.taxoRef?.tid.nullToEmpty())?.json,
                PoiType::class.java
        )
        // A card with no shop or no itemsRef queries with an empty id list.
        val orderProducts = persistedContentProvider.getOrderProductsByIds(
                resortId,
                activityCard.shop?.itemsRef?.map { it.nid } ?: emptyList()
        )

        // Location keeps its own fields and only takes the poi type color; a card without location
        // stays without one.
        return activityCard.copy(
                levels = levels,
                fieldColor = category?.fieldColor,
                svg = (category?.fieldMediaIcon).toImageSvg(),
                location = activityCard.location?.copy(
                        color = poiType?.color
                ),
                formData = activityCard.formData?.copy(
                        levels = levels
                ),
                goList = goList,
                shop = activityCard.shop?.copy(
                        products = orderProducts
                                .toMenuProducts()
                                //filter only available items
                                .filter { it.status }
                )
        )

    }

}
