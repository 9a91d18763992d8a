/*
 * Shows a step-by-step booking form as an Epoxy list built from CyraLorState. The activity card
 * gives the title, the duration and the form data. Each choice of duration, level, player count,
 * day or timeslot goes to the view model. The state change that follows invalidates the fragment,
 * and the rebuilt list shows the next section. Choosing a timeslot shows the confirm button. A
 * blocking loader covers the screen while the card or the booking is loading, and a booking status
 * result goes to BookingStatusHandler.
 */
package com.elvavio.normerex.ui.cyralor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import app.cyralor.actions.BookingStatusHandler
import i.a.a.a.b.datetime.DateTimeTextFormatter
import app.main.core.ui.common.models.buttonRow
import app.main.core.ui.common.models.centeredTitle
import app.ui.models.footer
import app.ui.models.margin16
import app.ui.models.separator
import app.main.core.ui.common.models.tooltipCard
import app.main.core.ui.common.models.buttonText
import app.main.core.ui.common.models.hideButton
import app.main.core.ui.common.models.textContentRes
import app.main.core.ui.common.models.titleRes
import app.main.core.ui.common.models.titleTextRes
import app.main.core.ui.views.idText
import app.main.core.ui.formatDuration
import app.main.core.ui.selectableButton
import app.main.core.ui.views.centeredDuration
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.airbnb.mvrx.Loading
import org.koin.android.ext.android.inject

class CyraLorFragment : EpoxyListFragment() {
    /**
     * Created lazily on first access, tied to the fragment's lifecycle, and keyed by the class
     * name, so each lookup with that key returns the same instance. The fragment's arguments are
     * passed through _fragmentArgsProvider.
     */
    override val viewModel: CyraLorViewModel by lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
                CyraLorViewModel::class.java,
                CyraLorState::class.java,
                FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
                CyraLorViewModel::class.java.name
        ).apply {
            // Every state emission schedules an invalidate, which is how a tap on a selection
            // button shows up as a rebuilt list.
            subscribe(this@CyraLorFragment, subscriber = { postInvalidate() })
        }
    }
    private val timeFormatter: DateTimeTextFormatter by inject()

    /**
     * The whole model list is rebuilt from the current state on each build, so which sections
     * appear depends only on which selections are non-null.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        val activityCard = state.activityCard()
        // Calling activityCard() returns the loaded value or null, so the header is left out while
        // the card is missing.
        if (activityCard != null) {
            centeredTitle {
                id("title")
                title(activityCard.title)
            }
            // A duration of 0 minutes or less hides the duration line and keeps only the title.
            if (activityCard.durationMinutes > 0) {
                centeredDuration {
                    idText("duration")
                    text(formatDuration(activityCard.durationMinutes))
                }
            }
        }
        val formData = state.activityCard()?.formData
        if (formData != null) {
            centeredTitle {
                id("duration-title")
                titleRes(R.string.find_partner_create_select_duration)
            }
            // The ids come from the values, so the values must be distinct. The hour value is
            // turned into minutes first because formatDuration is also given minutes for the
            // header.
            formData.availableDurationsHours.forEach {
                selectableButton(
                        "button-$it",
                        selected = state.selectedDuration == it,
                        title = formatDuration(it.toMinutes()),
                        clickListener = { _ -> viewModel.selectDuration(it) }
                )
            }
            // Each later section checks only the selection just before it, not the whole chain.
            if (state.selectedDuration != null) {
                margin16 { id("level-margin") }
                separator { idSequence("level-separator") }
                centeredTitle {
                    id("level-title")
                    titleRes(R.string.find_partner_create_select_level)
                }
                // Buttons are keyed by taxonomyId, but the selected level is found by comparing
                // the whole level object.
                formData.levels.forEach {
                    selectableButton(
                            "button-${it.taxonomyId}",
                            selected = state.selectedLevel == it,
                            title = it.name,
                            clickListener = { _ -> viewModel.selectLevel(it) }
                    )
                }
            }
            if (state.selectedLevel != null) {
                margin16 { id("players-margin") }
                separator { idSequence("players-separator") }
                centeredTitle {
                    id("players-title")
                    titleRes(R.string.find_partner_create_select_number_participants)
                }
                // The "count" prefix keeps these ids apart from the duration ids. A duration of 2
                // gives "button-2" and a count of 2 gives "button-count-2".
                formData.countList.forEach {
                    selectableButton(
                            "button-count-$it",
                            selected = state.selectedPlayerCount == it,
                            title = "$it",
                            clickListener = { _ -> viewModel.selectPlayerCount(it) }
                    )
                }
            }
            if (state.selectedPlayerCount != null) {
                margin16 { id("day-margin") }
                separator { idSequence("day-separator") }
                centeredTitle {
                    id("day-title")
                    titleRes(R.string.find_partner_create_select_date)
                }
                formData.days.forEach {
                    selectableButton(
                            "button-day-$it",
                            selected = state.selectedDay == it,
                            title = it.menuLabel,
                            clickListener = { _ -> viewModel.selectDay(it) }
                    )
                }
            }
            if (state.selectedDay != null) {
                margin16 { id("timeslot-margin") }
                separator { idSequence("timeslot-separator") }
                centeredTitle {
                    id("timeslot-title")
                    titleRes(R.string.find_partner_create_select_timeslot)
                }
                // Timeslots are shown as text through the injected timeFormatter.
                formData.timeslot.forEach {
                    selectableButton(
                            "button-timeslot-$it",
                            selected = state.selectedTimeslot == it,
                            title = timeFormatter.formatTime(it),
                            clickListener = { _ -> viewModel.selectTimeslot(it) }
                    )
                }
            }
            // The information card is shown with its button hidden and empty, so it has nothing to
            // tap.
            if (state.selectedTimeslot != null) {
                tooltipCard {
                    id("tooltip")
                    titleTextRes(R.string.find_partner_create_information_title)
                    textContentRes(R.string.find_partner_create_information_desc)
                    buttonText("")
                    hideButton(true)
                }
                buttonRow {
                    id("confirmButton")
                    title(R.string.find_partner_create_cta_create)
                    buttonEnabled(true)
                    // The click passes the state captured when this build ran. Since every state
                    // change rebuilds the list, that is the state as of the last change.
                    clickListener { _ -> viewModel.confirm(state) }
                }
            }
            // The footer sits inside the form-data block, so it is not added when formData is
            // null.
            footer {
                id("Footer")
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        // The loader stays up while either request is Loading and clears once both leave that
        // state.
        withState(viewModel) { state -> showBlockingLoader(state.activityCard is Loading || state.bookingStatus is Loading) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_booking, container, false)
        // The list and its Epoxy controller are wired up here, before the build listener below is
        // added.
        recyclerView = view.findViewById(R.id.dispatch_profile_recycler_view)
        recyclerView.setController(epoxyController)
        // Once models are built, move the list to its last item
        epoxyController.addModelBuildListener {
            val itemCount = epoxyController.adapter.itemCount
            // This guard avoids asking for position -1 when the built list is empty.
            if (itemCount > 0) {
                recyclerView.scrollToPosition(itemCount - 1)
            }
        }
        return view
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On each successful bookingStatus value, the handler gets this fragment, the result and
        // the current state, and a Success result also navigates back.
        viewModel.asyncSubscribe(CyraLorState::bookingStatus, onSuccess = {
            withState(viewModel) { state -> BookingStatusHandler(this, it).invoke(state) }
            // The activity created, the form gives way to the screen it was opened from, which
            // reloads on resume and lists it.
            if (it is BookingStatus.Success) viewModel.navigator.goBack()
        })
    }
}
