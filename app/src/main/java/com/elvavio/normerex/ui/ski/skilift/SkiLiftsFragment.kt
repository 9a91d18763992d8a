/*
 * Shows a resort's ski lifts as an Epoxy list with a sector filter row and pull-to-refresh. On
 * each state change the controller draws the filter row, the lifts of the chosen sector with
 * separators between them, and a footer. A filter row click goes through the view model's
 * clickActions subject, which is subscribed to in onStart, and comes back here to open a sector
 * popup. invalidate stops the refresh spinner once loading ends.
 */
package com.elvavio.normerex.ui.ski.skilift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.ui.core.MvRxEpoxyController

import app.ui.base.EpoxyListFragment
import app.ui.models.footer
import app.ui.models.separator
import app.ui.label
import app.ui.openStatusValue
import app.ui.skiSectorOf
import app.ui.statusColorText
import app.ui.typeTextRes
import app.ski.tracks.ui.skiTrackFilterRow
import app.ski.livewebcam.lifts.skiLift
import app.ski.livewebcam.lifts.SectorMenuClickListener
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import com.elvavio.normerex.domain.model.content.SkiLifts

class SkiLiftsFragment : EpoxyListFragment() {

    companion object {

        const val initialIndex: Int = 0
    }

    /**
     * Assigned in onCreateView, and invalidate and onViewCreated both read it, so they depend on
     * the view having been created first.
     */
    lateinit var listContainer: SwipeRefreshLayout

    override val viewModel: SkiLiftsViewModel by fragmentViewModel()

    /**
     * Not forced, so this reloads only when the last result was not a Success, for example after a
     * failed load.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadSkiLifts()
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
            state.skiLifts()?.let { skiLifts ->
                // Sectors filter
                skiTrackFilterRow {
                    id("ski-lift-filter")
                    filterText(label(this@SkiLiftsFragment, state.liftFilterSector))
                    clickListener { viewModel.onItemClickAction(SkiLiftsClickAction.ShowFilterRowChoicesModel(state, skiLifts)) }
                }
                // The all-lifts sector is the default filter and shows every lift, while any other
                // sector keeps only the lifts whose sector equals it, in loaded order.
                val skiLiftsSorted = if (state.liftFilterSector == skiSectorOf(SectorType.LIFT)) {
                        skiLifts.lifts
                } else {
                    skiLifts.lifts.filter {
                        it.sector == state.liftFilterSector
                    }
                }
                // Ski lifts
                skiLiftsSorted.forEachIndexed { index, skiLift ->
                    val skiLiftId = "${skiLift.sector}-${skiLift.name}"
                    // The id joins sector and name, so the Epoxy item and its ShowSkiLift action
                    // share one key.
                    skiLift {
                        idString("ski-lift-item-$skiLiftId")
                        text(skiLift.name)
                        liftOpenStatus(skiLift.status.openStatusValue)
                        statusColor(skiLift.status.statusColorText())
                        typeTextRes(skiLift.type.typeTextRes())
                        clickListener { viewModel.onItemClickAction(SkiLiftsClickAction.ShowSkiLift(skiLiftId, skiLift)) }
                    }
                   // Separators go only between rows. With three lifts lastIndex is 2, so
                   // separators follow indices 0 and 1 but not the last lift.
                   if (skiLiftsSorted.lastIndex > index) separator { idSequence("ski-lift-item-$skiLiftId-separator") }
                }
                // Footer
                footer {
                    id("belridor-lift-footer")
                }
            }
        }

    /**
     * Any state other than Loading (Success, Fail or Uninitialized) stops the pull-to-refresh
     * spinner.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            if (state.skiLifts !is Loading) listContainer.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ski_lifts, container, false)
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        listContainer = view.findViewById(R.id.list_container)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only ShowFilterRowChoicesModel actions open the menu, and other click actions are ignored
     * here.
     */
    override fun onStart() {
        super.onStart()
        // The sector filter row asks for its menu through the view model.
        viewModel.clickActions.subscribe { action ->
            if (action is SkiLiftsClickAction.ShowFilterRowChoicesModel) showSectorMenu(action.skiLifts)
        }.also { subscriptions.add(it) }
    }

    private fun showSectorMenu(skiLifts: SkiLifts) {
        // Anchors under the view at adapter position 0, which is the filter row, and falls back to
        // the list itself when that row is not laid out.
        val anchorView = recyclerView.layoutManager?.findViewByPosition(0) ?: recyclerView
        val popupMenu = PopupMenu(anchorView.context, anchorView, Gravity.BOTTOM)
        // first entry stands for all sectors
        val filterList = listOf(skiSectorOf(SectorType.LIFT)) + skiLifts.lifts.map { it.sector }.distinct()
        // Menu order follows filterList: the all-lifts entry first, then each sector once in the
        // order it first appears, with the sector's hashCode as the item id.
        filterList.forEachIndexed { idx, sector ->
            popupMenu.menu.add(0, sector.hashCode(), idx, label(this, sector))
        }
        popupMenu.setOnMenuItemClickListener(SectorMenuClickListener(filterList, this, skiLifts.lifts))
        popupMenu.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs when skiLifts becomes Success, and an empty lift list is reported through the
        // analytics tracker.
        viewModel.asyncSubscribe(SkiLiftsState::skiLifts) {
            withState(viewModel) { state ->
                if (it.lifts.isEmpty()) SkiLiftsAnalyticsTracker.empty(viewModel.navigator)
            }
        }

        // This reload is forced, so the request runs even when lifts are already loaded.
        listContainer.setOnRefreshListener {
            viewModel.loadSkiLifts(forced = true)
        }
    }
}
