/*
 * Shows the confirmation of a spa booking and lets the guest add or cancel its extra cares. The
 * list reads the booking from the booking screen's state and asks this fragment's own view model
 * which up-sells are booked. That same view model runs the create and delete calls. Each create or
 * delete result is handled once through asyncSubscribe with UniqueOnly. While either call is
 * Loading, invalidate shows the blocking loader.
 */
package com.elvavio.normerex.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.tracking.AnalyticsTracker
import app.booking.CenteredDurationModel
import app.booking.NavigateOnToggleAction
import app.booking.ShowLoadingDialogAction
import app.booking.SpaBookingSuccessHandler
import app.booking.SpaSuccessLambda
import app.booking.SpaUpSellMatchPredicate
import app.main.core.ui.formatDuration
import app.ui.base.EpoxyListFragment
import app.ui.models.CenteredTitleModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.domain.model.spa.UpSell
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import i.a.a.a.b.datetime.DateTimeTextFormatter
import i.a.a.a.spacare.SpaExtraCareBlockModel
import org.koin.android.ext.android.inject

/**
 * The confirmation after a spa booking: the booking just made, read from the booking screen's
 * activity-scoped view model, and the spa cares offered before and after it, each added or
 * cancelled here.
 */
class SpaBookingSuccessFragment : EpoxyListFragment() {

    override val viewModel: SpaBookingSuccessViewModel by fragmentViewModel()

    /**
     * Scoped to the activity, so this is the same instance the booking screen filled with its
     * booking status.
     */
    private val bookingViewModel: BookingViewModel by activityViewModel()

    private val formatter: DateTimeTextFormatter by inject()

    fun activityCardRouter(): AnalyticsTracker = viewModel.navigator

    /**
     * Rebuilt on every state change of either view model. The first lambda argument, this
     * fragment's own state, is ignored here and is read through viewModel instead.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel, bookingViewModel) { _, bookingState ->
        // Only a booking that went through is confirmed.
        val booking = (bookingState.bookingStatus() as? BookingStatus.Success)?.booking ?: return@simpleController
        // Fixed ids keep each row stable for Epoxy between rebuilds.
        CenteredTitleModel().apply {
            id("title")
            title(R.string.spa_booking_success_title)
        }.addTo(this)
        CenteredTitleModel().apply {
            id("booking")
            title(booking.title)
        }.addTo(this)
        CenteredDurationModel().apply {
            id("date")
            text(formatter.formatDayAndTime(booking.startDate))
        }.addTo(this)
        // A booking without spa up-sell data shows only the title, the booking name and the date.
        booking.spaUpSell?.let { spaUpSell ->
            addUpSells("before", spaUpSell.upsellBefore, bookingState, spaUpSell.employeeId)
            // The group name keeps the ids of the two lists apart, as in upsell-before-0 and
            // upsell-after-0.
            addUpSells("after", spaUpSell.upsellAfter, bookingState, spaUpSell.employeeId)
        }
    }

    /**
     * One spa care block per up-sell: a booked one offers its cancel, the others of its group
     * their add until one of the group is booked.
     */
    private fun EpoxyController.addUpSells(group: String, upSells: List<UpSell>, bookingState: BookingState, employeeId: Int) {
        // Read once per rebuild for the whole group, so every add button of the group is hidden or
        // shown together.
        val groupBooked = withState(viewModel, SpaUpSellMatchPredicate(upSells))
        upSells.forEachIndexed { index, upSell ->
            val booked = viewModel.isUpSellBooked(upSell)
            // Example: in a group of two where the second is booked, both rows hide their add
            // button and only the second row shows its delete button.
            SpaExtraCareBlockModel()
                .setId("upsell-$group-$index")
                .title(upSell.title)
                .time(formatter.formatTimeOf(upSell.timeslot.startTime))
                .duration(formatDuration(upSell.durationMinutes))
                .price(listOfNotNull(upSell.priceTracking, upSell.currency).joinToString(" "))
                .apply {
                    image_Image = upSell.image
                    addButtonVisibility_Int = if (groupBooked) View.GONE else View.VISIBLE
                    deleteButtonVisibility_Int = if (booked) View.VISIBLE else View.GONE
                    // Each listener captures the bookingState of the rebuild that created it.
                    addButtonClickListener_OnClickListener = View.OnClickListener {
                        viewModel.createUpSellBooking(bookingState, upSell, employeeId, false)
                    }
                    deleteButtonClickListener_OnClickListener = View.OnClickListener {
                        viewModel.deleteUpSellBooking(bookingState, upSell)
                    }
                }
                .addTo(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each outcome is shown once, also when the fragment subscribes again after re-creation.
        viewModel.asyncSubscribe(SpaBookingSuccessState::upSellBookingStatus, UniqueOnly("onUpSellBooked"), onSuccess = { status ->
            withState(viewModel, bookingViewModel, SpaBookingSuccessHandler(ShowLoadingDialogAction(this), status))
        })
        // A delete result is passed, with the view model state, to SpaSuccessLambda together with
        // a NavigateOnToggleAction for this fragment.
        viewModel.asyncSubscribe(SpaBookingSuccessState::upSellBookingDeleteStatus, UniqueOnly("onUpSellCancelled"), onSuccess = { deleteStatus ->
            withState(viewModel, SpaSuccessLambda(NavigateOnToggleAction(this), deleteStatus))
        })
    }

    /**
     * The one loader covers both calls, so a pending create or delete blocks the screen until its
     * result arrives.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            showBlockingLoader(state.upSellBookingStatus is Loading || state.upSellBookingDeleteStatus is Loading)
        }
    }

    /**
     * The controller is attached to the list of the shared content-list layout through the base
     * class's recyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.list_content)
        recyclerView.setController(epoxyController)
        return view
    }
}
