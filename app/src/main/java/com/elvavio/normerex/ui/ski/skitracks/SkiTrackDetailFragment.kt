/*
 * Shows one ski track from a state that never changes after creation. invalidate fills the track
 * row, the sector name and one formatted line of altitudes, height difference and length.
 * levelColorOf, openStatusOf and statusColorOf map the level and status to colors and an
 * open-status value.
 */
package com.elvavio.normerex.ui.ski.skitracks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ski.tracks.ui.SkiTrackItemView
import app.ui.base.BaseMvRxFragment
import app.ui.levelColorOf
import app.ui.openStatusOf
import app.ui.statusColorOf
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R

/**
 * One ski track: its row (level, name, status) and its altitudes, height difference and length.
 */
class SkiTrackDetailFragment : BaseMvRxFragment() {

    override val viewModel: SkiTrackDetailViewModel by fragmentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ski_track_detail, container, false)

    override fun invalidate() {
        // Views are looked up on every call, so invalidate must only run while the view exists,
        // since requireView throws otherwise.
        withState(viewModel) { state ->
            val track = state.track
            requireView().findViewById<SkiTrackItemView>(R.id.ski_track_row).apply {
                setTrackName(track.name)
                setLevelColor(levelColorOf(track.level))
                setTrackOpenStatus(openStatusOf(track.status))
                setStatusColor(statusColorOf(track.status))
            }
            requireView().findViewById<TextView>(R.id.ski_track_sector).text = track.sector.sectorName
            // The four numbers fill the format's arguments in this order: departure altitude,
            // arrival altitude, height difference, length.
            requireView().findViewById<TextView>(R.id.ski_track_altitudes).text =
                getString(R.string.ski_track_altitudes, track.departureAltitude, track.arrivalAltitude, track.heightDifference, track.length)
        }
    }
}
