/*
 * Shows the ski tracks in SkiTracksState as an Epoxy list: a sector filter row, the tracks of the
 * chosen sector with a separator between neighbours, and a footer. Each resume and each
 * pull-to-refresh hands a FetchSkiTracksAction to readState, with the flag false on resume and
 * true on refresh. Every state change reruns invalidate, which stops the refresh spinner once
 * skiTracks leaves Loading. A successful skiTracks also runs SkiTracksScreenNameUpdater. The
 * filter row opens a popup of sectors, and the choice made there goes to
 * SkiTracksSectorMenuListener.
 */
package com.elvavio.normerex.ui.ski.skitracks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.skiSectorOf as allSectors
import app.ui.levelColorOf
import app.ui.openStatusOf
import app.ui.label as sectorFilterText
import app.ui.statusColorOf
import app.ski.tracks.ui.SkiTracksSectorMenuListener
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import com.elvavio.normerex.domain.model.content.ski.SkiTrack
import app.ski.tracks.ui.FetchSkiTracksAction
import app.ski.tracks.ui.SkiTrackFilterRowModel
import app.ski.tracks.ui.SkiTrackItemModel
import app.ski.tracks.ui.SkiTracksScreenNameUpdater
import app.ui.base.EpoxyListFragment
import app.ui.models.FooterModel
import app.ui.models.SeparatorModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class SkiTracksFragment : EpoxyListFragment() {

    override val viewModel: SkiTracksViewModel by fragmentViewModel()

    /**
     * Assigned in onCreateView, so onViewCreated and invalidate can use it only after the view
     * exists.
     */
    private lateinit var listContainer: SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ski_tracks, container, false).apply {
        recyclerView = findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        listContainer = findViewById(R.id.list_container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.asyncSubscribe(SkiTracksState::skiTracks, onSuccess = {
            withState(viewModel, SkiTracksScreenNameUpdater(this))
        })

        listContainer.setOnRefreshListener {
            viewModel.readState(FetchSkiTracksAction(viewModel, true))
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including each return from the detail screen, not only the
        // first time the screen opens.
        viewModel.readState(FetchSkiTracksAction(viewModel, false))
    }

    override fun invalidate() {
        super.invalidate()

        withState(viewModel) { state ->
            if (state.skiTracks !is Loading) {
                listContainer.isRefreshing = false
            }
        }
    }

    /**
     * Nothing is added until skiTracks() yields a value, so the list stays empty before loading
     * finishes.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        state.skiTracks()?.apply {
            // List filter
            val filterRow = SkiTrackFilterRowModel()
            filterRow.id("ski-track-filter")
            filterRow.filterText(sectorFilterText(this@SkiTracksFragment, state.trackFilterSector))
            // The menu gets the full trackList, so it lists every sector even while a filter is
            // active.
            filterRow.clickListener { clickedView ->
                showSectorMenu(trackList, clickedView)
            }
            add(filterRow)

            // when compares with equals, so the all-sectors value keeps every track. With filter
            // B, the tracks A, B, B leave the two B tracks.
            val tracks = when (state.trackFilterSector) {
                allSectors(SectorType.TRACK) -> trackList
                else -> trackList.filter { track -> track.sector == state.trackFilterSector }
            }

            val iterator = tracks.iterator()
            while (iterator.hasNext()) {
                val track = iterator.next()
                // Epoxy ids must be unique, so this key relies on sector and name being distinct
                // together.
                val key = "${track.sector}-${track.name}"

                val item = SkiTrackItemModel()
                item.id("ski-track-item-$key")
                item.trackName(track.name)
                item.trackOpenStatus(openStatusOf(track.status))
                item.levelColor(levelColorOf(track.level))
                item.statusColor(statusColorOf(track.status))
                // The whole track is passed as sector, and its sector as sectorType.
                item.clickListener { _ ->
                    navigateTo(R.id.skiTrackDetail, SkiTrackInfoArgs(
                        resortId = state.resortId,
                        sectorType = track.sector,
                        sector = track
                    ))
                }
                add(item)

                // Add separator only if the item is not the last one in the list
                if (iterator.hasNext()) {
                    // The separator's id is built from its track's key, so each separator keeps
                    // its id across rebuilds.
                    val separator = SeparatorModel()
                    separator.id("ski-track-item-$key-separator")
                    add(separator)
                }
            }

            // The footer is added even when the filter leaves no tracks.
            val footer = FooterModel()
            footer.id("belridor-lift-footer")
            add(footer)
        }
    }

    private fun showSectorMenu(tracks: List<SkiTrack>, anchorView: View) {
        val popupMenu = PopupMenu(anchorView.context, anchorView, Gravity.BOTTOM)
        // first entry stands for all sectors
        val filterList = listOf(allSectors(SectorType.TRACK)) + tracks.map { it.sector }.distinct()
        // Each item id is the sector's hashCode, and its order is its index, so the all-sectors
        // entry comes first.
        filterList.forEachIndexed { idx, sector ->
            popupMenu.menu.add(0, sector.hashCode(), idx, sectorFilterText(this, sector))
        }
        // The listener gets the same filterList that built the menu, so its positions match the
        // menu items.
        popupMenu.setOnMenuItemClickListener(SkiTracksSectorMenuListener(filterList, this, tracks))
        popupMenu.show()
    }

    companion object {
        const val defaultSelection = 0
    }
}
