/*
 * Builds a profile menu screen as an Epoxy list driven by ProfileDispatchState: the view model
 * fills the state, and the controller below redraws the whole list from each new state. onResume
 * asks the view model to refresh bookings, created activities, the notification count and the user
 * profile when an access token exists, then records the screen name. onCreateView attaches the
 * controller to the recycler view. onViewCreated subscribes to booking deletion results and hands
 * each one back to the view model.
 */
package com.elvavio.normerex.ui.profiledispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.carousel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import app.createDefaultCardsModels
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.home.core.BookingDeleteStatus
import app.profile.dispatch.margin32
import app.profile.dispatch.tooltipCardWithTitle
import app.profile.dispatch.clickListener
import app.profile.dispatch.description
import app.profile.dispatch.disableView
import app.profile.dispatch.notificationsCount
import app.profile.dispatch.showEditText
import app.profile.dispatch.title
import app.profile.dispatch.userPicture
import app.profile.dispatch.buttonClickListener
import app.profile.dispatch.buttonTextRes
import app.profile.dispatch.textContentRes
import app.profile.dispatch.titleTextRes
import app.profile.dispatch.ProfileDispatchEditProfileClickListener
import app.profile.dispatch.ProfileDispatchNavigateClickListener
import app.profile.dispatch.profileDispatchAllTripsButton
import app.profile.dispatch.profileDispatchHeader
import app.profile.dispatch.profileDispatchItem
import app.profile.dispatch.profileDispatchLogoutButton
import app.ui.base.EpoxyListFragment
import com.elvavio.normerex.ui.terms.buildLoadingState
import org.koin.android.ext.android.inject
import unnamed.ProfileDispatchClickListener

class ProfileDispatchFragment : EpoxyListFragment() {

    /**
     * Koin's inject returns a lazy holder, so the formatter is resolved only when the carousel is
     * first built and reads its value.
     */
    private val activityServiceLazy = inject<DateTimeTextFormatter>()

    /**
     * Created by MvRx and scoped to this fragment, so it survives configuration changes and is
     * shared by the controller, onResume and the deletion subscription.
     */
    override val viewModel: ProfileDispatchViewModel by fragmentViewModel(ProfileDispatchViewModel::class)

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Without a token the fetches are skipped and the screen shows whatever the state
            // already holds, but the screen name below is still recorded on every resume.
            if (preferences.hasAccessToken()) {
                fetchAllBookings(true)
                fetchCreatedActivities(true)
                updateNotificationsCount()
                fetchUserProfile(true)
            }

            setScreenName("MyProfile_dispatch")
        }
    }

    /**
     * simpleController rebuilds every model from the latest state each time it changes, so each
     * branch here must depend only on state. Epoxy matches models across rebuilds by id, which is
     * why each id is a fixed string or a string resource.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        if (state.isUserLoggedIn.not()) {
            margin32 {
                id("not-logged-in-margin")
            }
            tooltipCardWithTitle {
                id("tooltipCardWithTitle")
                titleTextRes(R.string.dispatch_ano_title)
                textContentRes(R.string.dispatch_ano_desc)
                buttonTextRes(R.string.dispatch_ano_cta)
                buttonClickListener(ProfileDispatchNavigateClickListener(this@ProfileDispatchFragment))
            }
        } else {
            // A loading row is added only while the profile request is in flight, and other
            // request states add nothing here.
            when (state.userProfile) {
                is Loading -> buildLoadingState("Loading user profile")
                else -> Unit
            }

            // userProfile() yields a value only once the profile request has succeeded, so until
            // then none of the menu below is built.
            state.userProfile()?.let { userProfile ->
                profileDispatchHeader {
                    id("profileDispatchHeader")
                    userName(userProfile.firstName + " " + userProfile.lastName)
                    userPicture(userProfile.picturePath)
                    // The edit text and its listener are attached only for isGmNumber profiles,
                    // and otherwise no click listener is set on the header here.
                    if (userProfile.isGmNumber) {
                        showEditText(true)
                        clickListener(ProfileDispatchEditProfileClickListener(this@ProfileDispatchFragment, userProfile, state))
                    } else {
                        showEditText(false)
                    }
                }

                profileDispatchItem {
                    id(R.string.dispatch_my_loyalty_card_title)
                    title(getString(R.string.dispatch_my_loyalty_card_title))
                    description(getString(R.string.dispatch_my_loyalty_card_desc))
                    // Each entry passes its own number to ProfileDispatchClickListener, together
                    // with the fragment and the state snapshot from the rebuild that created it.
                    clickListener(ProfileDispatchClickListener(1, this@ProfileDispatchFragment, state))
                }

                // Trip entries appear only when a current trip id is set. The same check is
                // repeated further down so that those entries keep their places around the
                // notifications and settings rows.
                if (state.currentTripId != null) {
                    profileDispatchItem {
                        id(R.string.dispatch_my_days_title)
                        title(getString(R.string.dispatch_my_days_title))
                        description(getString(R.string.dispatch_my_days_desc))
                        clickListener(ProfileDispatchClickListener(2, this@ProfileDispatchFragment, state))
                    }

                    val bookings = state.bookings()
                    val createdActivities = state.createdActivities()
                    // The carousel needs at least one booking, but createdActivities only has to
                    // be loaded, so an empty activity list still builds it.
                    if (!bookings.isNullOrEmpty() && createdActivities != null) {
                        val carouselItems = createDefaultCardsModels(this@ProfileDispatchFragment, bookings, createdActivities, state.currentResortId,
                                viewModel, activityServiceLazy.value)

                        carousel {
                            id("carousel-today")
                            models(carouselItems)
                        }
                    }
                }

                profileDispatchItem {
                    id(R.string.dispatch_my_notifications_history_title)
                    title(getString(R.string.dispatch_my_notifications_history_title))
                    description(getString(R.string.dispatch_my_notifications_history_desc))
                    notificationsCount(state.notificationCount)
                    clickListener(ProfileDispatchClickListener(3, this@ProfileDispatchFragment, state))
                }

                if (state.currentTripId != null) {
                    profileDispatchItem {
                        id(R.string.dispatch_my_tribe_title)
                        title(getString(R.string.dispatch_my_tribe_title))
                        description(getString(R.string.dispatch_my_tribe_desc))
                        clickListener(ProfileDispatchClickListener(4, this@ProfileDispatchFragment, state))
                    }

                    // Expenses appear only when the state flag allows them. Like live requests,
                    // they stay listed but are disabled whenever the trip is not in progress.
                    if (state.hasMyExpenses) {
                        profileDispatchItem {
                            id(R.string.dispatch_my_expenses_title)
                            title(getString(R.string.dispatch_my_expenses_title))
                            description(getString(R.string.dispatch_my_expenses_desc))
                            disableView(!state.isTripInProgress)
                            clickListener(ProfileDispatchClickListener(5, this@ProfileDispatchFragment, state))
                        }
                    }

                    profileDispatchItem {
                        id(R.string.dispatch_my_live_request_title)
                        title(getString(R.string.dispatch_my_live_request_title))
                        description(getString(R.string.dispatch_my_live_request_desc))
                        disableView(!state.isTripInProgress)
                        clickListener(ProfileDispatchClickListener(6, this@ProfileDispatchFragment, state))
                    }
                }

                profileDispatchItem {
                    id(R.string.dispatch_my_settings_title)
                    title(getString(R.string.dispatch_my_settings_title))
                    description(getString(R.string.dispatch_my_settings_desc))
                    clickListener(ProfileDispatchClickListener(7, this@ProfileDispatchFragment, state))
                }

                if (state.currentTripId != null) {
                    profileDispatchAllTripsButton {
                        id("AllTripsButton")
                        // Number 0 is the one listener code that none of the menu items use.
                        clickListener(ProfileDispatchClickListener(0, this@ProfileDispatchFragment, state))
                    }
                }

                profileDispatchLogoutButton {
                    id("logoutButton")
                    clickListener(ProfileDispatchClickListener(8, this@ProfileDispatchFragment, state))
                }

                // Bottom spacer placed after the logout button.
                margin32 {
                    id("margin-logout")
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(
                R.layout.fragment_profile_dispatch, container, false
        )

        // recyclerView is inherited from EpoxyListFragment. It must be assigned before
        // setController so that the controller's models reach this layout's list.
        recyclerView = root.findViewById(R.id.dispatch_profile_recycler_view)
        recyclerView.setController(epoxyController)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // asyncSubscribe fires only when deleteStatus reaches a successful value. It hands that
        // BookingDeleteStatus and this fragment to the view model's deletionStatusIntention, and
        // the subscription is tied to this fragment's lifecycle.
        viewModel.asyncSubscribe(ProfileDispatchState::deleteStatus) { bookingDeleteStatus: BookingDeleteStatus ->
            withState(viewModel) { _ ->
                viewModel.deletionStatusIntention(this, bookingDeleteStatus)
            }
        }
    }
}
