/*
 * Loads a rubric through the base repository's fetchContent, fills its paragraphs from the
 * resort's persisted content and, for a trip, marks the blocks held on the trip's wish list.
 * RubricWithParagraphsA calls back into resolveParagraphs, and RubricAndActivities is the pair
 * that RubricActivitiesZipper builds and RubricCombiner reads.
 */
package com.elvavio.normerex.domain.content.rubric

import app.activities2.ActivityCardsRepository
import app.booking2.TripBookingService
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import i.a.a.b.datetime.DateFormatter
import app.text.TextJoiner
import app.time.DayProvider
import app.trip.dates.UserRepository
import app.network.client.Resource
import app.net.model.ItemStats
import app.util.mapState
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.activities.VelroTroActivities
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * stringProvider, currentDateProvider, formatter, velroTroActivityRepository and
 * persistedContentProvider are public because the rubric helpers in this package read them through
 * this repository.
 */
class ContentRubricRepository(
    configurationProvider: ItemStats,
    gson: Gson,
    networkClient: ContentApiClient,
    persister: ContentRepository2,
    val persistedContentProvider: ContentRepository3,
    val tripRepository: TripBookingService,
    val velroTroActivityRepository: ActivityCardsRepository,
    val userRepository: UserRepository,
    val currentDateProvider: DayProvider,
    val formatter: DateFormatter,
    val stringProvider: TextJoiner
) : BaseContentRepository(persister) {

    /**
     * Implements the base class's configurationProvider with the constructor argument.
     */
    override val configurationProvider: ItemStats = configurationProvider

    /**
     * Pairs the persisted rubric stream with the network fetch; fetchContent takes it to load one
     * rubric.
     */
    val rubricFetcher =
        ContentFetcher(persistedContentProvider::observeRubrics, networkClient::fetchRubric)

    /**
     * The rubric with its paragraphs filled from the persisted content of the resort; with a trip,
     * the trip's wish list marks the blocks it holds.
     */
    fun getRubric(resortId: String, contentId: String, tripId: Long?): Observable<Resource<Rubric>> {
        // The resortId fills RubricWithParagraphsA's rubricId, which goes to resolveParagraphs as
        // the resort id.
        val rubric = fetchContent(resortId, contentId, rubricFetcher).mapState(RubricWithParagraphsA(this, resortId))
        // Without a trip there is no wish list, so the rubric is returned without withCommunity or
        // marks.
        if (tripId == null) return rubric
        // combineLatest waits until both streams have emitted, then re-emits on each new rubric or
        // wish list.
        return Observable.combineLatest(withCommunity(rubric, resortId, tripId), tripRepository.fetchWishListIds(tripId),
            BiFunction<Resource<Rubric>, Resource<List<String>>, Resource<Rubric>> { rubricResource, wishList ->
                if (rubricResource is Resource.Success && wishList is Resource.Success) {
                    Resource.Success(rubricResource.data.copy(paragraphs = rubricResource.data.paragraphs.applyWishlist(wishList.data)))
                } else {
                    // If either side has not succeeded, the rubric is emitted unmarked, so a
                    // failed wish list still shows it.
                    rubricResource
                }
            })
    }

    /**
     * Delegates to consolidateParagraphs with the provider it is given rather than the property.
     */
    fun resolveParagraphs(paragraphs: List<Paragraph>, resortId: String, persistedContentProvider: ContentRepository3) =
        paragraphs.consolidateParagraphs(resortId, persistedContentProvider)

    data class RubricAndActivities(
        val rubric: Resource<Rubric>,
        val activities: Resource<VelroTroActivities>
    )

}
