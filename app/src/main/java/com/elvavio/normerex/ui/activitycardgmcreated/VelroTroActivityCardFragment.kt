/*
 * Builds a scrolling Epoxy list for one created activity from the MvRx view model state: a loading
 * row while the card or the created activity is loading, then a header whose button depends on the
 * signed-in user, a description, a participant carousel padded with empty-spot avatars, and a
 * place section. The controller lambda rebuilds these models from the current state. invalidate
 * also shows a blocking loader while a booking or delete request is loading. onCreateView attaches
 * the RecyclerView to the controller, onResume reports a screen name built from state, and
 * onViewCreated shows a message when booking or delete fails.
 */
package com.elvavio.normerex.ui.activitycardgmcreated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

import app.ui.base.EpoxyListFragment
import app.ui.components.carousel.CarouselDefaults
import app.ui.models.AvatarNameModel
import app.ui.models.LoadingRowModel
import app.ui.models.ParagraphModel
import app.ui.models.ParagraphTitleModel
import app.ui.models.SectionTitleModel
import app.velrotro.activitycard.VelroTroActivityCardHeaderView
import app.velrotro.activitycard.VelroTroHeaderModel
import app.velrotro.activitycard.buttonClickListener
import app.velrotro.activitycard.buttonMode
import app.velrotro.activitycard.color
import app.velrotro.activitycard.icon
import app.map.markers.MapLocationModel
import unnamed.VelroTroActivityCardClickListener

class VelroTroActivityCardFragment : EpoxyListFragment() {

    companion object {

        @JvmField
        val defaultPosition = 0
    }

    /**
     * fragmentViewModel scopes the view model to this fragment, and the override meets the base
     * class's abstract property.
     */
    override val viewModel: VelroTroActivityCardViewModel by fragmentViewModel()

    /**
     * simpleController runs this lambda with the current state to build the model list for each
     * rebuild.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        if (state.activityCard is Loading || state.createdActivity is Loading) {
            // The rest of the lambda still runs after this row is added, so card content appears
            // as soon as both values below are non-null.
            add(LoadingRowModel().apply {
                id("Loading Detail")
            })
        }

        // Invoking an Async returns its value, or null when there is none, which is what the null
        // checks below rely on.
        val card = state.activityCard()
        val createdGmActivity = state.createdActivity()
        val userProfile = state.userProfile()
        val mapInfo = state.syleNor()?.mapInfo

        // The user's sub is compared with the creator id to decide between creator and participant
        // views.
        val userProfileSub = userProfile?.sub

        if (card != null && createdGmActivity != null) {
            // The order of branches matters: a loading profile wins first, then ownership. A
            // creator who is also booked and full still gets DELETE, and a non-creator who is
            // booked gets REGISTERED even if the activity is full.
            val buttonMode = when {
                state.userProfile is Loading -> VelroTroActivityCardHeaderView.ButtonMode.LOADING
                userProfileSub != null && (userProfileSub == createdGmActivity.creator.id) -> VelroTroActivityCardHeaderView.ButtonMode.DELETE
                createdGmActivity.isBooked -> VelroTroActivityCardHeaderView.ButtonMode.REGISTERED
                createdGmActivity.isFull -> VelroTroActivityCardHeaderView.ButtonMode.FULL
                else ->  VelroTroActivityCardHeaderView.ButtonMode.JOIN
            }

            // Header
            add(VelroTroHeaderModel().apply {
                id("Header")
                title(createdGmActivity.title)
                date(createdGmActivity.startTime)
                participants(createdGmActivity.participantCount)
                // A null level shows as an empty string in the header.
                level(createdGmActivity.level ?: "")
                icon(createdGmActivity.icon)
                color(createdGmActivity.color)
                buttonMode(buttonMode)
                // Only JOIN and DELETE get a click listener, with 0 and 1 as its first argument;
                // LOADING, REGISTERED and FULL leave the button without one.
                when (buttonMode) {
                    VelroTroActivityCardHeaderView.ButtonMode.JOIN -> {
                        buttonClickListener(
                            VelroTroActivityCardClickListener(
                                0,
                                this@VelroTroActivityCardFragment,
                                createdGmActivity,
                                buttonMode
                            )
                        )
                    }
                    VelroTroActivityCardHeaderView.ButtonMode.DELETE -> {
                        buttonClickListener(
                            VelroTroActivityCardClickListener(
                                1,
                                this@VelroTroActivityCardFragment,
                                createdGmActivity,
                                buttonMode
                            )
                        )
                    }
                    else -> Unit
                }
            })

            // Description
            when {
                // The when has no else, so a null sub with a profile that is not Loading (for
                // example a failed load) adds no description.
                userProfileSub != null -> {
                    // Despite the name this is the count of free spots: 6 maximum with 4
                    // participants gives "2" in the text.
                    val maxParticipants = createdGmActivity.maxParticipantCount - createdGmActivity.participants.size
                    if (userProfileSub == createdGmActivity.creator.id) {
                        if (createdGmActivity.isFull.not()) {
                            add(ParagraphModel().apply {
                                id("card-desc")
                                textContent(getString(R.string.find_partner_description_creator, card.title, createdGmActivity.level, maxParticipants.toString()))
                            })
                        } else {
                            add(ParagraphModel().apply {
                                id("card-desc")
                                textContent(getString(R.string.find_partner_description_creator_full))
                            })
                        }
                    } else {
                        if (createdGmActivity.isFull.not()) {
                            add(ParagraphModel().apply {
                                id("card-desc")
                                textContent(getString(R.string.find_partner_description_participant, createdGmActivity.creator.firstName, card.title, createdGmActivity.level, maxParticipants.toString()))
                            })
                        } else {
                            add(ParagraphModel().apply {
                                id("card-desc")
                                textContent(getString(R.string.find_partner_description_participant_full))
                            })
                        }
                    }
                }
                // Reached only when sub is null, so a loading row stands in for the description
                // until the profile arrives.
                state.userProfile is Loading -> {
                    add(LoadingRowModel().apply {
                        id("loading-desc")
                    })
                }
            }

            // Participant List
            val participants = createdGmActivity.participants
            val maxParticipantCount = createdGmActivity.maxParticipantCount
            // The whole section, title and placeholders included, is skipped when nobody has
            // joined, even if spots are free.
            if (participants.isNotEmpty()) {
                add(SectionTitleModel().apply {
                    id("title-go-list")
                    title(getString(R.string.find_partner_participants_title, participants.size.toString(), maxParticipantCount.toString()))
                })
                // With 5 maximum and 3 participants this is 2, giving placeholders empty-1 and
                // empty-2. If it is 0 or negative, 1..freeSpots is empty and no placeholder is
                // added.
                val freeSpots = maxParticipantCount - participants.size
                val participantModels = participants.map { user ->
                    AvatarNameModel().apply {
                        id(user.id)
                        name(user.firstName)
                        picture(user.picture)
                    }
                }
                // One placeholder avatar per free spot
                val freeSpotModels = (1..freeSpots).map { index ->
                    AvatarNameModel().apply {
                        // The "empty-" prefix keeps placeholder ids distinct within the carousel
                        // for Epoxy diffing.
                        id("empty-$index")
                        name("")
                        picture("AVAILABLE_AVATAR")
                    }
                }
                val avatarModels = participantModels + freeSpotModels
                add(CarouselModel_().apply {
                    id("caroussel-go-list")
                    // The shared leading models come before the avatars in the carousel.
                    models(CarouselDefaults.leadingModels + avatarModels)
                    // This sets a process-wide default, so a null snap helper factory applies to
                    // every Carousel, not only this one.
                    Carousel.setDefaultGlobalSnapHelperFactory(null)
                })
            }

            // Place
            val location = card.location
            val locationTitle = card.locationTitle
            // The title shows when either the text or the map is present; each part below is added
            // on its own.
            if (locationTitle != null || location != null) {
                add(ParagraphTitleModel().apply {
                    id("place-title")
                    title(R.string.paragraph_map_location_title)
                })
            }
            if (locationTitle != null) {
                add(ParagraphModel().apply {
                    id("place-paragraph")
                    textContent(locationTitle)
                })
            }
            if (location != null) {
                add(MapLocationModel().apply {
                    id("map")
                    location(location)
                    mapInfo(mapInfo)
                })
            }
        }
    }

    /**
     * Runs on each state change. The blocking loader shows while either booking or deleting is
     * Loading and hides otherwise.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            showBlockingLoader(state.bookingStatus is Loading || state.deleteStatus is Loading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because the fragment manager attaches the returned view
        // to the container.
        val view =  inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = view.findViewById(R.id.list_content)
        // Binds the base class's controller so its models render into this list.
        recyclerView.setController(epoxyController)
        return view
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If the card has not loaded, the template prints "null": resort "r1" gives
        // "ActivityCardVelroTro_r1_null".
        withState(viewModel) { state ->
            viewModel.setScreenName("ActivityCardVelroTro_${state.resortId}_${state.activityCard()?.trackingField}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both messages include the failed status and the card title, which reads "null" when the
        // card is absent.
        super.onViewCreated(view, savedInstanceState)

        // The message fires on each Fail emission of bookingStatus.
        viewModel.asyncSubscribe(
            VelroTroActivityCardState::bookingStatus,
            onFail = { status ->
                withState(viewModel) { state ->
                    coordinatorLayout.showMessage("Booking error $status for ${state.activityCard()?.title} !!")
                }
            }
        )

        // The message fires on each Fail emission of deleteStatus.
        viewModel.asyncSubscribe(
            VelroTroActivityCardState::deleteStatus,
            onFail = { status ->
                withState(viewModel) { state ->
                    coordinatorLayout.showMessage("Delete error $status for ${state.activityCard()?.title} !!")
                }
            }
        )
    }
}
