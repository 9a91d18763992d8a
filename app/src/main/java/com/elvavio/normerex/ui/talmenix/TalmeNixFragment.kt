/*
 * Renders the trip selector as an Epoxy list from TalmeNixViewModel state, and reacts to two state
 * flags with side effects outside the list. Trips arrive already split into current, future and
 * past groups. Each trip is drawn through addTrip, which wires four click listeners that carry the
 * trip and an analytics source for its resort. The view model's state holds the language dialog
 * and restart requests, while the fragment holds the dialog that is shown.
 */
package com.elvavio.normerex.ui.talmenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.analytics.userproperties.EnterResortUserProperties
import app.navigation2.RestartAppRunnable
import app.talmenix.LanguageButtonsBinder
import app.talmenix.TripItemView
import app.talmenix.TripShareClickListener
import app.talmenix.TripsPageLoader
import app.talmenix.ViewModelStateClickListener
import app.talmenix.tripItem
import app.talmenix.viewMoreTripsRow
import app.ui.base.EpoxyListFragment
import app.ui.models.loadingRow
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Trip
import i.a.a.a.languagedialog.LanguageChooserDialog
import unnamed.TalmeNixClickListener

/**
 * The trip selector: the user's current, future and past trips, each with the button that fits it.
 */
class TalmeNixFragment : EpoxyListFragment() {

    /**
     * Holds the language dialog once it is shown; it stays null until the popin flag first turns
     * true.
     */
    var dialog: AlertDialog? = null

    override val viewModel: TalmeNixViewModel by fragmentViewModel()

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.trips is Loading) {
            loadingRow { id("Loading") }
        }

        // Groups are added in the order current, future, past, and within each group in the order
        // the list holds them.
        state.trips()?.let { sortedTrips ->
            sortedTrips.currentTrips.forEach { trip -> addTrip(trip, TripItemView.TripButtonMode.START) }
            sortedTrips.futureTrips.forEach { trip -> addTrip(trip, TripItemView.TripButtonMode.START) }
            sortedTrips.pastTrips.forEach { trip -> addTrip(trip, TripItemView.TripButtonMode.VIEW) }
            // More trips are offered only while the server has another page.
            if (sortedTrips.allTrips.paginationState.hasNextPage) {
                viewMoreTripsRow {
                    withId("ViewMoreTrips")
                    clickListener(ViewModelStateClickListener(this@TalmeNixFragment))
                }
            }
        }
    }

    /**
     * A trip of a closed resort only offers to discover the resort, whatever its dates.
     */
    private fun EpoxyController.addTrip(trip: Trip, buttonMode: TripItemView.TripButtonMode) {
        val resort = trip.resort
        val source = EnterResortUserProperties(resort.resortId)
        tripItem {
            // The trip id keys the row, so each trip keeps its identity across rebuilds and added
            // pages.
            withId(trip.id)
            name(resort.name)
            country(resort.country)
            rating(resort.rating)
            image(resort.resortPanoramicImage)
            resortEnabled(resort.enabled)
            // Each end shows its day number and month, the two ends are joined by a dash, and then
            // a single year from the dates follows, so a trip that crosses into a new year still
            // shows one year.
            date(
                "${trip.dates.getFistDayNumber()} ${trip.dates.firstDayMonth} - " +
                    "${trip.dates.getLastDayNumber()} ${trip.dates.lastDayMonth} ${trip.dates.getYear()}"
            )
            // The mode given for the group is used only for an enabled resort.
            buttonMode(if (resort.enabled) buttonMode else TripItemView.TripButtonMode.DISCOVER)
            showShareButton(resort.enabled)
            // Each listener carries the same analytics source; the integer sets start, discover
            // and view apart, and only the start listener gets true.
            startClickListener(TalmeNixClickListener(0, source, this@TalmeNixFragment, trip, true))
            discoverClickListener(TalmeNixClickListener(1, source, this@TalmeNixFragment, trip, false))
            viewClickListener(TalmeNixClickListener(2, source, this@TalmeNixFragment, trip, false))
            // The share listener receives the enabled flag as well as using it for the button's
            // visibility.
            shareClickListener(TripShareClickListener(this@TalmeNixFragment, trip, resort.enabled))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_trip_selector, container, false)
        view.findViewById<EpoxyRecyclerView>(R.id.list_trip).let {
            recyclerView = it
            recyclerView.setController(epoxyController)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScreenName("Trip_Selector")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first page of trips loads with the screen.
        viewModel.readState(TripsPageLoader(viewModel))

        // Shows the language chooser once the state asks for it, then clears the request.
        viewModel.selectSubscribe(TalmeNixState::showLanguagePopin) { showLanguagePopin ->
            if (showLanguagePopin) {
                val languageDialog = LanguageChooserDialog(requireContext())
                // The chooser's buttons are bound against the current state before the dialog is
                // built.
                withState(viewModel, LanguageButtonsBinder(languageDialog, this@TalmeNixFragment))
                dialog = languageDialog.createDialog().apply { show() }
                // Clearing the flag right away lets a later request set it to true again and open
                // a new dialog.
                viewModel.updateState { copy(showLanguagePopin = false) }
            }
        }

        // A language change with a selected trip restarts the app in the new language.
        viewModel.selectSubscribe(TalmeNixState::restartApp) { restartApp ->
            if (restartApp) {
                val activity = requireActivity()
                // The relaunch target is the launch intent of this app's own package.
                RestartAppRunnable(this, activity.packageManager.getLaunchIntentForPackage(activity.packageName), null).run()
            }
        }
    }
}
