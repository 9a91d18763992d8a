/*
 * Renders an activity card screen as an Epoxy list built from Mavericks view model state. On
 * resume it names the screen from the loaded card and asks the view model to load the card, its
 * data, wishlist status, current trip and SyleNor info. The controller then builds the header,
 * description, team carousel, location title, shop products paragraph and map. computeBookStatus
 * picks the header's booking status from the trip, timeslot and spa availability states.
 * invalidate shows a blocking loader while the wishlist status loads, and onCreateView attaches
 * the controller to the list.
 */
package com.elvavio.normerex.ui.activitycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activitycard.ActivityCardBookClickListener
import app.activitycard.ActivityCardHeaderView
import unnamed.ActivityCardWishlistClickListener
import app.activitycard.activityCardHeader
import app.cards.click.bindParagraph
import app.format.PriceFormatter
import app.map.markers.mapLocation
import app.ui.components.carousel.CarouselDefaults
import app.ui.base.EpoxyListFragment
import app.ui.models.GoForActivityItemModel
import app.ui.models.loading
import app.ui.models.markdownParagraph
import app.ui.models.paragraphTitle
import app.ui.models.sectionTitle
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.carousel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.content.ActivityCard
import org.koin.android.ext.android.inject

class ActivityCardFragment : EpoxyListFragment() {

    override val viewModel: ActivityCardViewModel by fragmentViewModel()

    /**
     * Koin's inject returns a Lazy, so the formatter is resolved only when the shop section first
     * reads .value.
     */
    private val bookingServiceDelegate = inject<PriceFormatter>()

    override fun onResume() {
        super.onResume()

        // The name is set only when the card is already in state, so a first resume before loading
        // leaves it unset. The slug is preferred and the id is the fallback: resort "r1" with slug
        // "ski" gives "ActivityCard_r1_ski".
        withState(viewModel) { state ->
            if (state.activityCard() != null)  {
                viewModel.screenName =
                        if (state.activityCard()?.activityTitleSlug != null) {
                            "ActivityCard_" + state.resortId + "_" + state.activityCard()?.activityTitleSlug
                        } else {
                            "ActivityCard_" + state.resortId + "_" + state.activityCard()?.id
                        }
            }
        }

        // These run on every resume after the naming step, so the name reflects state from before
        // these loads.
        viewModel.ensureActivityCardLoaded()
        viewModel.ensureActivityCardDataLoaded()
        viewModel.ensureWishListStatusLoaded()
        viewModel.ensureCurrentTripLoaded()
        viewModel.ensureSyleNorLoaded()
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        // Handle a loading state
        if (state.activityCard is Loading) {
            loading { id("Loading Detail") }
        }

        // A wishlist status that is missing, loading or failed counts as not wished.
        val isWished = state.wishListStatus() ?: false

        // Handle a loaded state
        state.activityCard()?.apply {

            // Null when there is no price; price 25 with currency EUR gives "25 EUR".
            val priceText = price?.let { "$price ${currency}" }

            activityCardHeader {
                id("Header")
                title(title)
                backgroundImage(image)
                // Outside a trip in progress the header is NO_BOOKING without consulting
                // timeslots.
                bookStatus(if (state.isTripInProgress) computeBookStatus(state) else ActivityCardHeaderView.BookStatus.NO_BOOKING)
                inclus(isIncluded)
                duration(durationMinutes)
                wishlistStatus(isWished)
                showWishlistIcon(state.isUserLoggedIn)
                priceText(priceText)
                // The listener captures the card, price text, state and wish flag from this build,
                // and it is rebuilt whenever the controller rebuilds.
                bookClickListener(
                    ActivityCardBookClickListener(
                        this@apply,
                        priceText,
                        this@ActivityCardFragment,
                        this@simpleController,
                        state,
                        isWished
                    )
                )
                wishlistClickListener(
                    ActivityCardWishlistClickListener(
                        if (isWished) {
                            0
                        } else {
                            1
                        }, this@ActivityCardFragment, state, this@apply
                    )
                )
            }

            if (description.isNotEmpty()) {
                markdownParagraph {
                    id("description")
                    textContent(description)
                }
            }

            if (goList.isNotEmpty()) {
                bindGoList(goList)
            }

            // Stays null unless SyleNor is loaded; the map model then receives null map info.
            var mapInfo: MapInfo? = null

            state.syleNor()?.apply {
                mapInfo = state.syleNor()?.mapInfo
            }

            // The title appears when either a location title or a location exists. The map below
            // needs a location, and the shop paragraph sits between the title and the map.
            if (locationTitle != null || location != null) {
                paragraphTitle {
                    id("place-title")
                    title(R.string.paragraph_map_location_title)
                }
            }

            shop?.let { shopProducts ->
                this@simpleController.bindParagraph(
                    shopProducts,
                    state.resortId,
                    viewModel,
                    priceFormatter = bookingServiceDelegate.value
                )
            }

            location?.also { loc ->
                mapLocation {
                    id("map")
                    location(loc)
                    mapInfo(mapInfo)
                }
            }
        }
    }

    // Booking state shown in the header while a trip is in progress
    private fun ActivityCard.computeBookStatus(state: ActivityCardState): ActivityCardHeaderView.BookStatus {
        // Any pending load wins, even before bookability is checked.
        if (state.currentTrip is Loading || state.timeslots is Loading || state.spaAvailability is Loading) {
            return ActivityCardHeaderView.BookStatus.LOADING
        }
        // Only an explicit false blocks booking; a null card or flag falls through.
        if (state.activityCard()?.isBookable == false) {
            return ActivityCardHeaderView.BookStatus.NOT_BOOKABLE
        }
        // Spa cards read the spa availability and other cards read plain timeslots; the value is
        // null while unloaded or failed.
        val timeSlots: Timeslots? = if (state.activityCard()?.isSpa == true) {
            state.spaAvailability()?.timeSlots
        } else {
            state.timeslots()
        }
        // A loaded but empty slot list means nothing to book.
        if (timeSlots != null && timeSlots.slots.isEmpty()) {
            return ActivityCardHeaderView.BookStatus.NO_BOOKING
        }
        // Checks failure on the same source chosen above.
        val slotsNotFailed = if (state.activityCard()?.isSpa == true) {
            state.spaAvailability !is Fail
        } else {
            state.timeslots !is Fail
        }
        // The order decides ties: a card with both a treatment id and a participant cap gets BOOK.
        if (slotsNotFailed && timeSlots != null && timeSlots.slots.isNotEmpty()) {
            return when {
                bookerTreatmentId != null -> ActivityCardHeaderView.BookStatus.BOOK
                maxParticipantCount != null -> ActivityCardHeaderView.BookStatus.JOIN
                else -> ActivityCardHeaderView.BookStatus.GO
            }
        }
        // Reached when no slots are available, either because they were never loaded or because
        // the source failed.
        return ActivityCardHeaderView.BookStatus.NO_BOOKING
    }

    /**
     * Mavericks calls this on state changes, so the blocking loader follows the wishlist status
     * load.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            showBlockingLoader(state.wishListStatus is Loading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view; recyclerView must be
        // set before the controller is attached.
        val v = inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = v.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        return v
    }

    /**
     * Declared as an EpoxyController extension so it can be called inside the simpleController
     * lambda.
     */
    fun EpoxyController.bindGoList(goList: List<Go>) {
        sectionTitle {
            id("title-go-list")
            title(R.string.activity_go_team_label)
        }

        val models: List<GoForActivityItemModel> = goList.map { go ->
            GoForActivityItemModel().apply {
                // Each team member's id becomes the Epoxy model id.
                id(go.id)
                name(go.firstName)
                avatar(go.imageAvatar)
            }
        }
        carousel {
            id("caroussel-go-list")
            // The shared leading models are placed before the team items.
            models(CarouselDefaults.leadingModels + models)
            // This sets a static default for Carousel, so passing null turns off snapping for
            // carousels globally; it runs on every build.
            Carousel.setDefaultGlobalSnapHelperFactory(null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
