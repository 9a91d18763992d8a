/*
 * Builds the home screen content for one resort and trip as a reactive stream of Resource values.
 * The home content comes from fetchContent, using stored contents and the home API. Each
 * content-list paragraph whose block type needs extra data then starts its own load from a menu,
 * activity, booking, wish-list or community source. Those loads are merged with the initial
 * content, and a scan folds each filled paragraph into one accumulated HomeContent.
 * BuildingHomeContent tags every emission with the id of the paragraph it filled, so the scan
 * knows what to copy. The result is then combined with the trip trait check, which may insert a
 * golden-question paragraph, and with the wish list ids.
 */
package com.elvavio.normerex.domain.content.home

import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.activities.ScheduledActivity
import com.elvavio.normerex.domain.model.booking.Bookings
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import app.activities2.ActivityCardsRepository
import app.activities2.ActivityScheduleSources
import app.booking2.TraitsNonZeroChecker
import app.booking2.TripBookingService
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.core.replaceFirst
import app.error.RxErrorHandler
import app.net.model.ItemStats
import app.network.client.Resource
import app.network.client.Failure
import app.time.TimeProvider
import app.util.concatMapState
import app.util.flatMapState
import app.util.mapResult
import app.util.mapState
import app.util.mapStateList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.threeten.bp.Duration

/**
 * Only fetchHomeParagraphs is public, and it uses every injected source. The persister goes to
 * BaseContentRepository, while persistedContentProvider is kept for the fetcher and for the
 * consolidation steps near the end of the stream.
 */
class ContentHomeRepository(
        override val configurationProvider: ItemStats,
        gson: Gson,
        persister: ContentRepository2,
        private val persistedContentProvider: ContentRepository3,
        private val homeApiClient: HomeApiClient,
        private val tripRepository: TripBookingService,
        private val activitiesRepository: ActivityScheduleSources,
        private val velroTroActivitiesRepository: ActivityCardsRepository,
        private val currentTimeProvider: TimeProvider,
        private val activityCardRepository: ActivityCardRepository,
        private val orderMenuRepository: OrderMenuRepository
) : BaseContentRepository(persister) {

    /**
     * Persisted home content and the home API call are bundled into one fetcher for the shared
     * fetch logic.
     */
    private val homeFetcher = ContentFetcher(persistedContentProvider::observeHomeContents, homeApiClient::fetchHome)

    /**
     * The stream emits the full home content first, then an update each time a content-list
     * paragraph finishes loading its blocks. When the trip check passes, a golden question is
     * added after the first three paragraphs. Each emission is also combined with the current wish
     * list ids.
     */
    fun fetchHomeParagraphs(resortId: String, tripId: Long): Observable<Resource<HomeContent>> {
        // Each Success from fetchContent is wrapped with an empty paragraphId. The scan below
        // reads that empty id as "full content", not as a single filled paragraph.
        return fetchContent(resortId, homeFetcher)
                .mapState { BuildingHomeContent(it, "") }
                .mapState { container ->
                    val paragraphsToRequest = container.content.paragraphs.map {
                        // The map yields at most one Observable per paragraph. Each one emits the
                        // container's content with only that paragraph's blocks replaced, tagged
                        // with that paragraph's id. Any paragraph that is not a ContentListBlock
                        // gets no request and keeps its fetched blocks.
                        when (it) {
                            is Paragraph.ContentListBlock -> when (it.blockType) {
                                // These block types need no extra load. Their null is dropped by
                                // filterNotNull, so they keep their blocks from the fetched
                                // content.
                                BlockTypes.CUSTOM -> null
                                // A menu block shows its menu's title and image once the resort's
                                // menus are loaded (and stored).
                                BlockTypes.MENU ->
                                    orderMenuRepository.getRoomServiceMenus(resortId)
                                            .mapState { menus ->
                                                it.blocks.map { block ->
                                                    val menu = menus.find { menu -> menu.id == block.id }
                                                    // Menus are matched to blocks by id. A block that is
                                                    // not a RoomServiceMenu, or whose id matches no
                                                    // loaded menu, passes through unchanged, so an empty
                                                    // menu list leaves every block as fetched.
                                                    if (block is Block.RoomServiceMenu && menu != null) {
                                                        // The menu's titleSlug becomes the block's
                                                        // trackingId. Title and both images are also taken
                                                        // from the menu, and the block's other fields keep
                                                        // their fetched values.
                                                        block.copy(title = menu.title, trackingId = menu.titleSlug, image = menu.image, imageTiny = menu.imageTiny)
                                                    } else {
                                                        // Keeping the block rather than dropping it means
                                                        // the paragraph's block count does not depend on
                                                        // which menus were found.
                                                        block
                                                    }
                                                }
                                            }
                                            .mapState { menuBlocks ->
                                                addBlocksToParagraph(container, it, menuBlocks)
                                            }
                                // combineLatest emits only after both the activities and the
                                // bookings have emitted once. After that, every new emission from
                                // either source rebuilds the whole block list, so a new booking
                                // refreshes the isBooked flags.
                                BlockTypes.READY_TO_GO ->
                                    Observable
                                            .combineLatest(
                                                    activitiesRepository.loadActivitiesWithinAllowedTime(resortId),
                                                    tripRepository.fetchBookings(tripId),
                                                    BiFunction<Resource<List<ScheduledActivity>>, Resource<Bookings>, Resource<List<Block.ReadyToGo>>> { activitiesList, bookingsList ->
                                                        if (activitiesList is Resource.Success && bookingsList is Resource.Success) {
                                                            // One ReadyToGo block is built per scheduled
                                                            // activity, in the order the activity source
                                                            // returned them. The value given to durationMinutes
                                                            // is the whole minutes from now until the activity's
                                                            // start: a start 45 minutes ahead gives 45, and a
                                                            // start already passed gives a negative value.
                                                            val readyToGoBlocks = activitiesList.data.map { activity ->
                                                                val activityStartTimeMillis = Duration.between(currentTimeProvider.currentTime(), activity.timePeriod.startTime).toMinutes()
                                                                // The Bookings value holds a list of entries, and
                                                                // each entry has its own bookings list. The flatMap
                                                                // below flattens them into one list before
                                                                // searching.
                                                                val trips = bookingsList.data
                                                                // The activity counts as booked when any booking,
                                                                // across every trip's booking list, has the same
                                                                // timeslot id.
                                                                val isBooked = trips.bookings.flatMap { it.bookings }.find {
                                                                    // Only the timeslot id is compared. Two bookings for
                                                                    // different activities that share a timeslot id
                                                                    // would both mark the activity as booked.
                                                                    it.timeslotId == activity.timePeriod.timeslotId
                                                                } != null

                                                                // The id comes from the activity's hashCode, so
                                                                // equal activities get the same id.
                                                                Block.ReadyToGo(
                                                                        id = activity.hashCode().toString(),
                                                                        targetType = ContentType.ACTIVITY_CARD,
                                                                        contentRef = null,
                                                                        status = true,
                                                                        image = activity.activity.image,
                                                                        title = activity.activity.title,
                                                                        durationMinutes = activityStartTimeMillis,
                                                                        contentId = activity.activity.id,
                                                                        timeslot = Timeslot(activity.timePeriod.timeslotId, activity.timePeriod.startTime, activity.timePeriod.endTime),
                                                                        contentSlug = activity.activity.contentSlug ?: "UNDEF",
                                                                        isBooked = isBooked,
                                                                        isBookable = activity.activity.isBookable
                                                                )
                                                            }
                                                            // Only when both sources are Success are blocks
                                                            // built. An empty activity list gives Success with
                                                            // no blocks, which clears the paragraph's fetched
                                                            // blocks.
                                                            Resource.Success(readyToGoBlocks)
                                                        } else if (activitiesList is Resource.Error<*>) {
                                                            // An activities error is checked first. If both
                                                            // sources fail, the activities failure is the one
                                                            // passed on.
                                                            Resource.Error(activitiesList.error)
                                                        } else if (bookingsList is Resource.Error<*>) {
                                                            // The bookings error is reached only when the
                                                            // activities value is not an Error.
                                                            Resource.Error(bookingsList.error)
                                                        } else {
                                                            // This branch covers every pairing that is neither
                                                            // both Success nor any Error. For example, one side
                                                            // Success and the other in some third state also
                                                            // ends here as an Unknown failure.
                                                            Resource.Error<List<Block.ReadyToGo>>(Failure.Unknown(tag = "cm.content", technicalMessage = "Impossible State"))
                                                        }
                                                    }
                                            )
                                            .mapState { readyGoBlocks ->
                                                addBlocksToParagraph(
                                                        container,
                                                        it,
                                                        readyGoBlocks
                                                )
                                            }

                                // The cards returned for the trip are used directly as the
                                // paragraph's blocks. Null entries are removed first, so a
                                // response of three cards with one null fills the paragraph with
                                // two.
                                BlockTypes.JUST_FOR_YOU ->
                                    tripRepository.api
                                            .getJustForYouCards(tripId)
                                            .mapState { activityCards ->
                                                addBlocksToParagraph(
                                                        container,
                                                        it,
                                                        activityCards.filterNotNull()
                                                )
                                            }

                                // concatMapState handles each new wish list id list in order,
                                // after the previous card load.
                                BlockTypes.WISH_LIST ->
                                    tripRepository.fetchWishListIds(tripId)
                                            .concatMapState { wishListIds ->
                                                if (wishListIds.isEmpty()) {
                                                    // An empty wish list skips the card request and
                                                    // still emits, so the paragraph is replaced with an
                                                    // empty block list.
                                                    Observable.just<Resource<List<ActivityCard>>>(Resource.Success(listOf<ActivityCard>()))
                                                } else {
                                                    // Cards are looked up by the wish list ids for this
                                                    // resort. The result is mapped to WishList blocks
                                                    // below, carrying only id, image, title and slug.
                                                    activityCardRepository.getActivityCardsFromCardIds(resortId, wishListIds)
                                                }
                                                        .mapState { activityCards ->
                                                            activityCards.map {
                                                                // Each card becomes a block targeting ACTIVITY_CARD
                                                                // with no contentRef. If the card has no
                                                                // activityTitleSlug, contentSlug falls back to an
                                                                // empty string.
                                                                Block.WishList(
                                                                        id = it.id,
                                                                        targetType = ContentType.ACTIVITY_CARD,
                                                                        contentRef = null,
                                                                        status = true,
                                                                        image = it.image,
                                                                        title = it.title,
                                                                        contentSlug = it.activityTitleSlug ?: ""
                                                                )
                                                            }
                                                        }
                                            }
                                            .mapState { items ->
                                                addBlocksToParagraph(
                                                        container,
                                                        it,
                                                        items
                                                )
                                            }

                                // Each community activity card maps one to one onto a GmCommunity
                                // block.
                                BlockTypes.GM_COMMUNITY -> {
                                    // The cards are loaded for both the resort and the trip. The
                                    // trip may affect fields such as isBooked and booking, which
                                    // are copied below.
                                    velroTroActivitiesRepository.loadActivityCards(resortId, tripId)
                                            .mapStateList {
                                                // Every field is copied straight from the card. The
                                                // only renaming is participantCount to participants.
                                                Block.GmCommunity(
                                                        id = it.id,
                                                        targetType = ContentType.ACTIVITY_CARD,
                                                        contentRef = null,
                                                        status = true,
                                                        icon = it.icon,
                                                        title = it.title,
                                                        color = it.color,
                                                        startTime = it.startTime,
                                                        participants = it.participantCount,
                                                        isFull = it.isFull,
                                                        isBooked = it.isBooked,
                                                        booking = it.booking,
                                                        contentSlug = it.contentSlug,
                                                        timeslot = it.timeslot,
                                                        activityId = it.activityId,
                                                        level = it.level,
                                                        isSelfActivity = it.isSelfActivity
                                                )
                                            }
                                            .mapState { readyGoBlocks ->
                                                addBlocksToParagraph(container, it, readyGoBlocks)
                                            }
                                }

                                // Subsections are not loaded separately.
                                BlockTypes.SUBSECTION -> null
                            }
                            else -> null
                        }
                    }.filterNotNull()

                    // the full content is emitted first, each requested paragraph follows as soon as it is loaded
                    Observable
                            .merge(
                                    listOf(Observable.just<Resource<BuildingHomeContent>>(Resource.Success(container))) + paragraphsToRequest
                            )
                }
                .flatMapState { it }
                .scan { lastState, newState ->
                    if (lastState is Resource.Success && newState is Resource.Success) {
                        // The accumulator holds the full content. A later full content (empty
                        // paragraphId) replaces it. Each other emission is the
                        // original content with only its own paragraph replaced. Only that
                        // paragraph, found by paragraphId, is copied into the accumulator, so
                        // paragraphs loaded earlier are kept.
                        val previousFullList = lastState.data
                        // newState was built from the original container, not from the
                        // accumulator. Its content therefore does not carry the paragraphs filled
                        // earlier.
                        val newElement = newState.data
                        // For example, a second full content arriving after paragraphs "a" and "b"
                        // were filled replaces the accumulator. The next paragraph emissions then
                        // fill the new content again.
                        if (newElement.paragraphId.isEmpty()) return@scan newState
                        // The filled paragraph is looked up by its id in the emission. If no
                        // paragraph carries that id, newBlock is null.
                        val newBlock = newElement.content.paragraphs.find { it.id == newElement.paragraphId }
                        // Only the accumulator's paragraph with the same id is replaced, so a
                        // paragraph filled earlier survives. Any null left in the list is removed
                        // by the filterNotNull that follows.
                        val newListOfParagraphs = previousFullList.content.paragraphs.replaceFirst(newBlock) {
                            // The safe call is needed because the list may hold nulls at this
                            // point.
                            it?.id == newElement.paragraphId
                        }.filterNotNull()

                        // The accumulator keeps its own paragraphId, which comes from the first
                        // full content. Only its paragraphs list changes.
                        Resource.Success<BuildingHomeContent>(previousFullList.copy(content = previousFullList.content.copy(paragraphs = newListOfParagraphs)))
                    } else {
                        // A non-Success emission is ignored and the last state is kept. Once the
                        // accumulated state is not Success, later successes no longer change it.
                        lastState
                    }
                }
                .mapState { it.content }
                .doOnError { RxErrorHandler.errorHandler(it) }
                .let { content ->
                    Observable.combineLatest(
                            content,
                            tripRepository.api.getTrip(tripId).mapState(TraitsNonZeroChecker.INSTANCE),
                            BiFunction<Resource<HomeContent>, Resource<Boolean>, Resource<HomeContent>> { homeContent, b ->
                                if (b is Resource.Success<Boolean> && b.data && homeContent is Resource.Success) {
                                    // This branch runs only when the trip check returned Success
                                    // with true and the home content is a Success. A check that is
                                    // false, failing or not yet loaded goes to the else branch,
                                    // which does no insertion.
                                    val contentData = homeContent.data
                                    // The blocks are refreshed from stored contents for the resort
                                    // before the golden question is inserted, so the insertion
                                    // index counts the consolidated paragraphs.
                                    val filledParagraphs = contentData.paragraphs.consolidateParagraphs(
                                            resortId,
                                            persistedContentProvider = persistedContentProvider
                                    )
                                    // The golden question is a SellaRex paragraph with a fixed
                                    // placeholder id. It is created again on each emission, so it
                                    // appears once per emitted content.
                                    val sellaRex = Paragraph.SellaRex("sellaRexPlaceHolder")
                                    // the golden question is placed after the first three paragraphs
                                    val paragraphs = filledParagraphs.take(3).plus(sellaRex).plus(filledParagraphs.drop(3))
                                    // For example, paragraphs A, B, C, D, E become A, B, C,
                                    // SellaRex, D, E. With only two paragraphs, drop(3) is empty
                                    // and SellaRex is placed last.
                                    Resource.Success(contentData.copy(paragraphs = paragraphs))
                                } else {
                                    // The blocks are mapped again from the stored contents they
                                    // refer to, which the first mapping may have preceded.
                                    homeContent.mapResult { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
                                }
                            }
                    )
                }.let { content ->
                    Observable.combineLatest(
                            content,
                            tripRepository.fetchWishListIds(tripId),
                            BiFunction<Resource<HomeContent>, Resource<List<String>>, Resource<HomeContent>> { homeContent, wishList ->
                                if (homeContent is Resource.Success && wishList is Resource.Success) {
                                    // This combine is the last step. It re-emits whenever the
                                    // content or the wish list ids change, so the wish state
                                    // tracks the list without refetching content.
                                    val homeData = homeContent.data
                                    // These are the same wish list ids that the WISH_LIST
                                    // paragraph loads cards for. They are fetched in a separate
                                    // subscription here.
                                    val wishListData = wishList.data
                                    // The full id list is handed to applyWishlist for all
                                    // paragraphs at once, including the inserted SellaRex
                                    // paragraph when it is present.
                                    val paragraphs = homeData.paragraphs.applyWishlist(wishListData)
                                    // Only the paragraphs are replaced. The other HomeContent
                                    // fields pass through from the earlier steps.
                                    Resource.Success(homeData.copy(paragraphs = paragraphs))
                                }else {
                                    // Without both Success values, the home state is passed on
                                    // unchanged and the wish list is not merged.
                                    homeContent
                                }
                            }
                    )
                }
    }

    /**
     * This returns a copy of the content with the paragraph of the same id replaced by one holding
     * the given blocks. It records that id so the scan step knows which paragraph to take.
     */
    private fun addBlocksToParagraph(content: BuildingHomeContent, block: Paragraph.ContentListBlock, list: List<Block>): BuildingHomeContent {
        // The copy starts from the content given as the argument, which is the container captured
        // in fetchHomeParagraphs, not from the accumulated state. For example, filling paragraph
        // "p2" with four blocks returns the original content with "p2" holding those four blocks
        // and paragraphId set to "p2".
        return BuildingHomeContent(
                content.content.copy(paragraphs = content.content.paragraphs.replaceFirst(block.copy(blocks = list)) { it.id == block.id }),
                paragraphId = block.id
        )
    }

    /**
     * Pairs the content with the id of the paragraph it just filled, or an empty id for the
     * initial full content.
     */
    private data class BuildingHomeContent(val content: HomeContent, val paragraphId: String)
}
