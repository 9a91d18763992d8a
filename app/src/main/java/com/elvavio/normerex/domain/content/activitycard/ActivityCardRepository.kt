/*
 * Loads a resort's activity cards from persisted content, with the network as a second source, and
 * rewrites each card before callers see it. getActivityCard turns the card's weekday indexes into
 * upcoming dated days and then passes the card to enrich. enrich fills in levels, colors, icon, go
 * items and shop products from the persisted taxonomy and content stores.
 * getActivityCardsFromCardIds runs the same enrich step over a list, and updateActivityCard only
 * syncs one card into storage.
 */
package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.domain.model.taxonomy.PoiType

import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.content.dao.TaxonomyRepository2
import app.network.client.Resource
import app.net.model.ItemStats
import app.paragraph.mapping.ConfigurationHolder
import app.time.DayProvider
import app.time.DayFormatter
import app.util.mapState
import app.util.nullToEmpty
import app.util.toMenuProductList

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable

import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Besides the persister passed to the base repository, it holds the stores that enrich reads and
 * the clock and formatter used to date a card's days; configurationProvider fulfils
 * ConfigurationHolder.
 */
class ActivityCardRepository(
    gson: Gson,
    val networkClient: ActivityCardApiClient,
    persister: ContentRepository2,
    override val configurationProvider: ItemStats,
    val persistedTaxonomyProvider: TaxonomyRepository2,
    val persistedContentProvider: ContentRepository3,
    val currentDateProvider: DayProvider,
    val dayNameMapper: DayFormatter
) : BaseContentRepository(persister), ConfigurationHolder {

    // Reads the persisted card first, the network client is the second source
    val activityCardFetcher: BaseContentRepository.ContentFetcher<ActivityCard> =
            BaseContentRepository.ContentFetcher(
                    persistedContentProvider::observeActivityCards,
                    networkClient::fetchActivityCard)

    /**
     * The filter keeps results whose card is absent or has status true, so results carrying no
     * data still pass while a card with status false is dropped. Each remaining card has its days
     * rebuilt and is then enriched.
     */
    fun getActivityCard(resortId: String, contentId: String): Observable<Resource<ActivityCard>> {
        return fetchContent(
                resortId,
                contentId,
                activityCardFetcher
        ).filter { it.data?.status != false }
                .mapState { card ->
                    val correctDays = card.copy(
                            formData = card.formData?.copy(
                                    days = card.formData.daysId
                                            .mapNotNull { dayIndex ->
                                                val today = currentDateProvider.today()
                                                // day indexes start with Monday = 0
                                                val dow = when (dayIndex) {
                                                    // Indexes outside 0..6 map to null, and mapNotNull
                                                    // drops that day.
                                                    0 -> DayOfWeek.MONDAY
                                                    1 -> DayOfWeek.TUESDAY
                                                    2 -> DayOfWeek.WEDNESDAY
                                                    3 -> DayOfWeek.THURSDAY
                                                    4 -> DayOfWeek.FRIDAY
                                                    5 -> DayOfWeek.SATURDAY
                                                    6 -> DayOfWeek.SUNDAY
                                                    else -> null
                                                }
                                                dow?.let {
                                                    // nextOrSame gives today when the weekday matches,
                                                    // else the next such weekday. On a Wednesday, index
                                                    // 0 yields the Monday five days ahead and index 2
                                                    // yields today, so sorting by date lists today
                                                    // first.
                                                    val date = today.with(TemporalAdjusters.nextOrSame(it))
                                                    Day(date, date.toString())
                                                }
                                            }
                                            .sortedBy { it.date }
                                            .map {
                                                // Days are formatted only after sorting, so their
                                                // order follows the calendar from today on, not the
                                                // order of daysId.
                                                dayNameMapper.buildDay(currentDateProvider.today(), it)
                                            }
                            )
                    )

                    // enrich gets the card with its rebuilt days, and its formData copy replaces
                    // only levels, so these days are kept.
                    enrich(resortId, correctDays)
                }
    }

    /**
     * Returns a copy of the card with its references resolved from local storage; the input card
     * itself is not modified, since only copy is used.
     */
    fun enrich(
            resortId: String,
            activityCard: ActivityCard
    ): ActivityCard {
        // If the taxonomy item is missing, the data is null and Gson returns null for null input,
        // so the category and the color and icon taken from it stay null.
        val category: ActivityCategory? = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao
                        .getItem(activityCard.activityCategoryRef?.tid.nullToEmpty())?.data,
                ActivityCategory::class.java
        )
        val levels = persistedTaxonomyProvider.taxonomyDao
                .getItems(activityCard.levelsRefs.map { it.tid })
                .map { persistedTaxonomyProvider.gson.fromJson(it.data, ActivityLevel::class.java) }
        val goList = persistedContentProvider.getGosByIds(resortId, activityCard.goListRefs.map { it.nid })
        val poiType: PoiType? = persistedTaxonomyProvider.gson.fromJson(
                persistedTaxonomyProvider.taxonomyDao
                        .getItem(activityCard.location?.taxoRef?.tid.nullToEmpty())?.data,
                PoiType::class.java
        )
        // A shop with no item references queries with an empty id list.
        val orderProducts = persistedContentProvider.getOrderProductsByIds(
                resortId,
                activityCard.shop?.itemsRef?.map { it.nid } ?: emptyList()
        )

        // Levels go on both the card and its formData, and the location keeps all its fields
        // except color, which comes from the POI type.
        return activityCard.copy(
                levels = levels,
                color = category?.fieldColor,
                icon = toImageSvg(category?.fieldMediaIcon),
                location = activityCard.location?.copy(
                        color = poiType?.color
                ),
                formData = activityCard.formData?.copy(
                        levels = levels
                ),
                goList = goList,
                shop = activityCard.shop?.copy(
                        items = orderProducts
                                .toMenuProductList()
                                //filter only available items
                                .filter { it.status }
                )
        )

    }

    /**
     * The published cards with the given ids, each enriched; the persisted cards of those ids
     * answer first, else the resort's cards are fetched. Output order follows the fetched list.
     */
    fun getActivityCardsFromCardIds(resortId: String, cardIds: List<String>): Observable<Resource<List<ActivityCard>>> =
        fetchContentList(
            resortId,
            BaseContentRepository.ContentFetcher(
                { _ -> persistedContentProvider.observeActivityCardsByIds(resortId, cardIds) },
                { _ -> networkClient.fetchActivityCard(resortId) })
        ).mapState { activityCards ->
            // Cards are enriched before the id filter, so cards outside cardIds are enriched and
            // then dropped.
            activityCards.filter { it.status }
                .map { activityCard -> enrich(resortId, activityCard) }
                .filter { cardIds.contains(it.id) }
        }

    /**
     * Fetches one activity card and saves it; an error result saves nothing.
     */
    fun updateActivityCard(resortId: String, contentId: String): Completable =
        syncContent(resortId, contentId, networkClient::fetchOneActivityCard)

}
