/*
 * Renders an activity schedule as two Epoxy lists: a navigation list driven by `controller`, which
 * is built from ActivityScheduleModelsBuilder, and a main list whose models depend on
 * `state.activeTab`. The program tab lists filtered activities with a booking button whose mode is
 * NONE, GO or GOING, while the my-days tab shows a loading row, a tooltip card, or carousels of
 * the user's own events and per-day bookings. On each state change, `invalidate` updates the
 * toolbar and blocking loader and rebuilds the navigation models. Subscriptions set up in
 * `onCreate` react to finished booking and cancellation operations by handling them and then
 * refreshing the view model.
 */
package com.elvavio.normerex.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.activities.ActivityBookingFinder
import app.activities.ActivityBookingLambda
import app.activities.ActivityEvent
import app.activities.ActivityProgramAddClickAction
import app.activities.ActivityProgramRemoveClickAction
import app.activities.ActivityScheduleModelsBuilder
import app.activities.ActivitySelectClickListener
import app.activities.ActivitiesViewItemModel
import app.activities.ActivityItemView
import app.activities.LoginClickListener
import app.activities.NoBookingsClickListener
import app.activities.activityViewItem
import app.ui.base.EpoxyListFragment
import app.bookingCardModels
import app.createdActivityCardModel
import app.handleCancelBooking
import app.isConnected
import app.isPlanAWithAConnectedActivityCard
import app.dallaria.noBookings
import app.navigation.DebouncedClickListener
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.ui.models.loadingRow
import app.ui.models.sectionTitle
import app.ui.models.seperatorWithoutMargins
import app.ui.models.simpleTooltipCard
import app.ui.models.tooltipCardWithButton
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import app.time.DayProvider
import com.elvavio.normerex.ui.common.views.AppToolbar
import org.koin.android.ext.android.inject
import java.util.Locale

class ActivitiesFragment : EpoxyListFragment() {

    /**
     * Assigned in onCreateView; invalidate calls requestModelBuild on it, so state changes
     * arriving before the view exists would hit an uninitialized lateinit.
     */
    lateinit var navigationRecyclerView: EpoxyRecyclerView

    override val viewModel: ActivitiesViewModel by fragmentViewModel()

    /**
     * Lazy, so the same instance serves onCreate's state restore, the navigation list in
     * onCreateView and onSaveInstanceState.
     */
    val controller: MvRxEpoxyController by lazy { simpleController(viewModel, ActivityScheduleModelsBuilder(this)) }

    val timeService: DayProvider by inject()

    val timeFormatter: DateTimeTextFormatter by inject()

    /**
     * Every resume recomputes login state and reloads data, so coming back from a login or booking
     * screen shows fresh content.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setLoggingState()
        viewModel.screenName()
        viewModel.refresh()
    }

    /**
     * Emits nothing at all while the activity list is still loading.
     */
    private fun EpoxyController.activitiesNeedToKnowPage(state: ActivitiesState) {
        if (state.activities is Loading)
            return
        for (activity in state.activitiesFiltered) {
            activityViewItem {
                // The model id comes from the activity's hashCode, so a change to any field
                // feeding that hash yields a new model rather than an updated one.
                id(activity.hashCode())
                // Start and end times are lowercased and split over two lines, e.g. "10:00 AM" and
                // "11:30 AM" become "10:00 am -\n11:30 am".
                timeString("${timeFormatter.formatTimeOf(activity.timePeriod.startTime).toLowerCase(Locale.ENGLISH)} -\n${timeFormatter.formatTimeOf(activity.timePeriod.endTime).toLowerCase(Locale.ENGLISH)}")
                activityName(activity.title)
                showLocation(activity.location.isNotEmpty())
                activityLocation(activity.location)
                clickListener(ActivitySelectClickListener(activity, this@ActivitiesFragment, this@activitiesNeedToKnowPage, state))
                // The button is hidden if any one of these holds: no trip, trip not in progress,
                // activity starting today, plan-A with a connected card, or not bookable; only
                // otherwise is the booking looked up.
                if (state.tripId == null || !state.isTripInProgress || timeService.today().isEqual(activity.timePeriod.startTime.toLocalDate()) || state.isPlanAWithAConnectedActivityCard() || !activity.isBookable) {
                    buttonMode(ActivityItemView.ButtonMode.NONE)
                } else {
                    // Reads the current state synchronously; a BookingEvent result means the user
                    // already holds a booking for this activity.
                    val event = withState(viewModel, ActivityBookingFinder(activity))
                    if (event is ActivityEvent.BookingEvent) {
                        buttonMode(ActivityItemView.ButtonMode.GOING)
                        cancelBookingClickListener(DebouncedClickListener(ActivityProgramRemoveClickAction(this@ActivitiesFragment, state, activity, event.booking)))
                    } else {
                        buttonMode(ActivityItemView.ButtonMode.GO)
                        bookingClickListener(DebouncedClickListener(ActivityProgramAddClickAction(this@ActivitiesFragment, state, activity)))
                    }
                }
            }
            // The separator is keyed by activity.id, unlike the item above, which is keyed by
            // hashCode.
            seperatorWithoutMargins {
                id("activity-seperator-${activity.id}")
            }
        }
    }

    /**
     * The branches below are ordered and only the first match renders, so each later branch can
     * assume all earlier conditions were false.
     */
    private fun EpoxyController.activitiesDallaRiaPage(state: ActivitiesState) {
        // A loading row replaces the whole page if any of the three requests is loading or login
        // state is still unknown.
        val isLoading = listOf(state.bookings, state.currentTrip, state.createdActivities).any { it is Loading }
        if (isLoading || state.userLoggedInState == LoggingState.UNKNOWN) {
            loadingRow {
                id("loading-dallaria")
            }
            return
        }
        if (!state.isConnected()) {
            tooltipCardWithButton {
                id("not-connected-tooltip")
                setClickListener(LoginClickListener(this@ActivitiesFragment))
                setTextContentRes(R.string.my_days_ano_desc)
                setButtonTitleRes(R.string.my_days_ano_cta)
            }
        } else if (state.isConnected() && !state.isTripInProgress) {
            simpleTooltipCard {
                id("connected-tooltip-before-trip")
                textContent(R.string.my_days_before_trip_desc)
            }
        } else if (state.isPlanAWithAConnectedActivityCard()) {
            simpleTooltipCard {
                id("connected-tooltip-preview")
                textContent(R.string.my_days_other_resort_desc)
            }
        } else if (state.isConnected() && state.bookings()?.bookings.isNullOrEmpty()) {
            simpleTooltipCard {
                id("connected-tooltip-no-trip")
                textContent(R.string.my_days_no_booking_desc)
            }
        } else if (state.isConnected() && state.isTripInProgress) {
            val activitiesViewModel = viewModel
            val createdActivities = state.createdActivities()
            if (createdActivities != null) {
                // Only self-created events go into this carousel; the section title is skipped
                // when there are none.
                val myEvents = createdActivities.filter { it.isSelfActivity }
                if (myEvents.isNotEmpty()) {
                    sectionTitle {
                        id("sectionTitle-myEvents")
                        title(R.string.find_partner_profile_my_events)
                    }
                    val myEventModels = myEvents.map { createdActivityCardModel(it.id, it, state.resortId, activitiesViewModel) }
                    add(CarouselModel_().id("carousel-myEvents").models(myEventModels))
                }
            }
            val bookings = state.bookings()
            // Bookings are drawn only once both bookings and created activities have values.
            if (bookings != null && createdActivities != null) {
                if (bookings.bookings.isEmpty()) {
                    noBookings {
                        id("noBookings")
                        setDiscoverClickListener(NoBookingsClickListener(this@ActivitiesFragment))
                    }
                }
                // Each day gets a date title and a carousel, both ids derived from that day's
                // hashCode.
                for (dayBookings in bookings.bookings) {
                    sectionTitle {
                        id("sectionTitle-${dayBookings.hashCode()}")
                        title(timeFormatter.formatDayWithDate(dayBookings.day.date))
                    }
                    val bookingModels = bookingCardModels(dayBookings.bookings, createdActivities, state.resortId, viewModel, timeFormatter, this@ActivitiesFragment)
                    add(CarouselModel_().id("carousel-${dayBookings.hashCode()}").models(bookingModels))
                }
            }
        }
    }

    /**
     * Builds the main list for whichever tab is active.
     */
    override fun epoxyController() = simpleController(viewModel) { state: ActivitiesState ->
        when (state.activeTab) {
            ActivityScheduleTab.PROGRAM -> activitiesNeedToKnowPage(state)
            ActivityScheduleTab.MY_DAYS -> activitiesDallaRiaPage(state)
        }
    }

    /**
     * With no seminar the toolbar shows the activity program title on white; with a seminar only
     * the title changes and the background is left as set.
     */
    override fun invalidate() {
        withState(viewModel) {
            if (it.seminarId == null) {
                requireView().findViewById<AppToolbar>(R.id.activitiesToolbar).setTitle(getString(R.string.resort_activityprogram_title))
                requireView().findViewById<AppToolbar>(R.id.activitiesToolbar).setBackgroundColor(resources.getColor(R.color.white))
            } else requireView().findViewById<AppToolbar>(R.id.activitiesToolbar).setTitle(getString(R.string.meetingsevents_detail_activities_title))
            // The blocking loader stays up while a booking, an activity-card request or a deletion
            // is in flight.
            showBlockingLoader(it.bookingStatus is Loading || it.activityCard is Loading || it.deleteStatus is Loading)
        }
        // The navigation controller is not tied to state itself, so it is rebuilt here on each
        // state change.
        navigationRecyclerView.requestModelBuild()
        super.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when either booking status or activity card changes; it acts only once the card is
        // Success and the booking status holds a value, then handles the result and reloads.
        viewModel.selectSubscribe(ActivitiesState::bookingStatus, ActivitiesState::activityCard, UniqueOnly("onBookingComplete")) { bookingState, activityCardState ->
            val bookingStatus = bookingState()
            if (activityCardState !is Success<*> || bookingStatus == null) return@selectSubscribe
            withState(viewModel, ActivityBookingLambda(this, bookingStatus))
            viewModel.refresh()
        }
        viewModel.selectSubscribe(ActivitiesState::deleteStatus, UniqueOnly("onCancelBookingComplete")) {
            if (it !is Success<*>) return@selectSubscribe
            // A successful delete carries the booking and its delete status as a pair.
            val (booking, bookingDeleteStatus) = it()
            handleCancelBooking(booking, bookingDeleteStatus)
            // Bookings are reset before the refresh so the reload starts from a cleared booking
            // state.
            viewModel.resetBookings()
            viewModel.refresh()
        }
        // Restores navigation list state; savedInstanceState is null on first creation.
        controller.onRestoreInstanceState(savedInstanceState)
        // Duplicate model ids in the navigation list are filtered out instead of failing the
        // build.
        controller.setFilterDuplicates(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The navigation list uses `controller` with a vertical linear layout, while list_content
        // uses the base class's epoxyController.
        return inflater.inflate(R.layout.fragment_activities, container, false).also { view ->
            navigationRecyclerView = view.findViewById(R.id.navigation)
            navigationRecyclerView.setController(controller)
            with(navigationRecyclerView) {
                layoutManager = LinearLayoutManager(view.context)
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            recyclerView = view.findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
        }
    }

    override fun onDestroyView() {
        // Stops a queued navigation model build from running against a destroyed view.
        controller.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate so navigation list state survives recreation.
        controller.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
