/*
 * Shows a ski resort screen with three tabs: a zoomable map image, a filterable list of tracks and
 * a filterable list of lifts. All data comes from an activity-scoped view model. onResume asks it
 * to load through BelriDorLoader, and each state change rebuilds the Epoxy list and updates the
 * toolbar, the tab buttons and list visibility. onViewCreated starts the map image download after
 * a successful load and wires the three tab buttons to reducers. The sector filter is changed
 * through the popup menu that showSectorMenu builds.
 */
package com.elvavio.normerex.ui.ski.belridor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.ui.common.views.AppToolbar
import com.elvavio.normerex.ui.common.views.ScrollableImage

import app.ui.base.EpoxyListFragment
import app.ui.base.GlideImageRequestListener
import app.ui.base.SplashImageTarget
import app.ui.colorResId
import app.ui.models.footer
import app.ui.models.separator
import app.ui.display
import app.ui.getStringFromReference
import app.ui.isOpen
import app.ski.livewebcam.lifts.SkiLiftViewItemModel
import app.belridor.SkiLiftTabReducer
import app.belridor.BelriDorLoader
import app.belridor.BelriDorMainTabReducer
import app.belridor.BelriDorScreenNameUpdater
import app.belridor.BelriDorSectorMenuListener
import app.belridor.BelriDorTrackTabReducer
import app.ski.tracks.ui.SkiTrackFilterRowModel
import app.ski.tracks.ui.SkiTrackItemModel
import app.ui.statusColor
import app.ui.typeText
import app.ui.base.ImageLoadListener
import com.airbnb.mvrx.Loading
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elvavio.normerex.ui.ski.skitracks.SkiTrackInfoArgs
import java.io.File


class BelriDorFragment : EpoxyListFragment() {

    /**
     * Set in onCreateView, so touching it earlier throws; it is hidden on the map tab and its
     * refresh spinner is cleared in invalidate.
     */
    private lateinit var listContainer: SwipeRefreshLayout

    private lateinit var toolbar: AppToolbar

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Inside with(viewModel), this is the view model, so the data load is requested again
            // each time the fragment resumes.
            readState(BelriDorLoader(this))
        }
    }

    /**
     * Runs against the current state each time the list is rebuilt; the map tab adds no models
     * because the map is a separate image view.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        val map = state.belriDor()

        if (state.activeTab == Tab.SKI_MAP_MAIN) return@simpleController

        // Until the resort data has loaded, belriDor() yields null and the list stays empty.
        map ?: return@simpleController

        when (state.activeTab) {
            Tab.SKI_TRACK -> {
                add(SkiTrackFilterRowModel()
                        .id("ski-track-filter")
                        .filterText(getStringFromReference(state.trackFilterSector))
                        .clickListener(View.OnClickListener { clickedView ->
                            showSectorMenu(state.filterSectors, clickedView)
                        }))

                // The sector type's display value is the "all sectors" entry, the first item in
                // showSectorMenu, so picking it shows every track; any other value keeps only
                // tracks whose sector equals it.
                val tracksFiltered = if(state.trackFilterSector == SectorType.TRACK.display) {
                    map.tracks
                } else {
                    map.tracks.filter { it.sector == state.trackFilterSector }
                }
                tracksFiltered.forEachIndexed { index, track ->
                            val trackId = "${track.sector}-${track.name}"
                            add(SkiTrackItemModel()
                                    .id("ski-track-item-$trackId")
                                    .trackName(track.name)
                                    .trackOpenStatus(track.status.isOpen())
                                    .levelColor(track.level.colorResId)
                                    .statusColor(track.status.statusColor())
                                    .clickListener(View.OnClickListener {
                                        // The detail screen receives the resort id, the sector and
                                        // the whole track object.
                                        navigateTo(R.id.skiTrackDetail, SkiTrackInfoArgs(state.resortId, track.sector, track))
                                    }))
                            // separators only between items
                            if (index < tracksFiltered.lastIndex) {
                                separator {
                                    id("ski-track-item-$trackId-separator")
                                }
                            }
                        }
                footer {
                    id("belridor-track-footer")
                }
            }
            Tab.SKI_LIFT -> {
                add(SkiTrackFilterRowModel()
                        .id("ski-lift-filter")
                        .filterText(getStringFromReference(state.liftFilterSector))
                        .clickListener(View.OnClickListener { clickedView ->
                            showSectorMenu(state.filterSectors, clickedView)
                        }))

                // Same rule as the tracks: the LIFT display value means no filtering.
                val liftsFiltered = if(state.liftFilterSector == SectorType.LIFT.display) {
                    map.lifts
                } else {
                    map.lifts.filter { it.sector == state.liftFilterSector }
                }
                liftsFiltered.forEachIndexed { index, lift ->
                    val liftId = "${lift.sector}-${lift.name}"
                    add(SkiLiftViewItemModel()
                            .idString("ski-lift-item-$liftId")
                            .text(lift.name)
                            .liftOpenStatus(lift.status.isOpen())
                            .statusColor(lift.status.statusColor())
                            .typeTextRes(lift.type.typeText())
                            .clickListener(View.OnClickListener {
                            }))
                    // Adds a separator after every lift except the last.
                    if (index < liftsFiltered.lastIndex) {
                        separator {
                            id("ski-lift-item-$liftId-separator")
                        }
                    }
                }
                footer {
                    id("belridor-lift-footer")
                }
            }
            // The early return at the top has already handled this tab, so this branch does
            // nothing.
            Tab.SKI_MAP_MAIN -> Unit
        }
    }

    /**
     * Runs on each state change. It sets the title once data exists, marks the active tab's button
     * and shows or hides the list.
     */
    override fun invalidate() {
        super.invalidate()

        withState(viewModel) { state ->
            state.belriDor()?.let {
                toolbar.setTitle(it.title)
            }

            // Each button is selected only when its own tab is active, so exactly one of the three
            // is highlighted.
            requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setLeftButtonSelected(state.activeTab == Tab.SKI_MAP_MAIN)
            requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setCenterButtonSelected(state.activeTab == Tab.SKI_TRACK)
            requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setRightButtonSelected(state.activeTab == Tab.SKI_LIFT)

            when(state.activeTab) {
                Tab.SKI_MAP_MAIN -> {
                    listContainer.visibility = View.GONE
                }
                Tab.SKI_TRACK,
                Tab.SKI_LIFT -> {
                    listContainer.visibility = View.VISIBLE
                }
            }

            // Stops the pull-to-refresh spinner once the load is no longer in progress, whether it
            // succeeded or failed.
            if(state.belriDor !is Loading) {
                listContainer.isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onSuccess runs when belriDor becomes a successful result, so the map image starts
        // loading only after the data is available.
        viewModel.asyncSubscribe(BelriDorState::belriDor, onSuccess = { sm ->
            view.findViewById<ScrollableImage>(R.id.mapImageLayout).let { map ->
                sm.mapImage?.let {
                    // start loading only if the image is not loading or already shown
                    if (!map.imageLoading && it.url != map.loadedImage) {
                        // The loader animation is made visible before the download starts.
                        map.loaderAnimation.visibility = View.VISIBLE
                        map.imageView.setOnImageEventListener(ImageLoadListener(it, map))
                        val imageView = map.imageView
                        // Downloads the image as a file. ObjectKey(it) adds the image object to
                        // Glide's cache key, so a different image object is not served from an
                        // earlier cache entry.
                        Glide.with(imageView.context).asFile()
                                .signature(ObjectKey(it))
                                .listener(GlideImageRequestListener() as RequestListener<File>)
                                .load(it.url)
                                .downsample(DownsampleStrategy.FIT_CENTER)
                                .placeholder(R.drawable.background_splashscreen)
                                .into(SplashImageTarget(imageView) as Target<File>)
                        // Set right after starting the request, so a repeated success event before
                        // the load finishes does not start a second download.
                        map.imageLoading = true
                    }
                }
            }
            withState(viewModel, BelriDorScreenNameUpdater(this@BelriDorFragment))
        })

        // The tab buttons change state only through reducers; the new tab then shows up through
        // invalidate and the Epoxy rebuild.
        requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setLeftClickListener(View.OnClickListener {
            viewModel.updateState(BelriDorMainTabReducer)
        })

        requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setCenterClickListener(View.OnClickListener {
            viewModel.updateState(BelriDorTrackTabReducer)
        })

        requireView().findViewById<ThreeButtonNavigationRow>(R.id.navigationButtonRow).setRightClickListener(View.OnClickListener {
            viewModel.updateState(SkiLiftTabReducer)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ski_map, container, false)

        // recyclerView is inherited from EpoxyListFragment; the controller is attached here,
        // before any state arrives.
        recyclerView = view.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        listContainer = view.findViewById(R.id.list_container)
        toolbar = view.findViewById(R.id.activities_toolbar)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type
     * shares one instance and its state.
     */
    override val viewModel: BelriDorViewModel by activityViewModel()

    /**
     * Builds a popup anchored below the tapped filter row, with one entry for all sectors followed
     * by each sector in filterSectors.
     */
    private fun showSectorMenu(filterSectors: List<SkiSector>,
                               anchorView: View) {
        val popupMenu = PopupMenu(anchorView.context, anchorView, Gravity.BOTTOM)

        // With an empty list the popup is still shown, but it has no items and no click listener.
        if(filterSectors.isNotEmpty()) {
            popupMenu.menu.clear()

            // first entry stands for all sectors of the list's type
            val filterList = listOf(filterSectors[0].type.display) + filterSectors

            // The item id is the entry's hashCode and the order is its index; with two sectors
            // there are three items, with orders 0, 1 and 2.
            filterList.forEachIndexed { idx, menuitem ->
                popupMenu.menu.add(0, menuitem.hashCode(), idx, getStringFromReference(menuitem))
            }

            // The listener receives both the full entry list and the raw sectors, so it can map a
            // picked item back to its entry.
            popupMenu.setOnMenuItemClickListener(BelriDorSectorMenuListener(filterList, this, filterSectors))
        }
        popupMenu.show()
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
