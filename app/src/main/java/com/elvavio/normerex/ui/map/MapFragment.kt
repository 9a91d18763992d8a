package com.elvavio.normerex.ui.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.map.markers.LoadMapData
import app.map.markers.MapReadyListener
import app.map.markers.MapSearchNavigator
import app.map.markers.MapStateObserver
import app.map.markers.MenuFragmentHolderC
import app.map.markers.PoiMapController
import app.map.markers.PoiMarkerTarget
import app.glideWith
import androidx.core.content.ContextCompat
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.MapFilter
import app.ui.base.BaseMvRxFragment
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.google.android.gms.maps.MapView

/**
 * Resort map with its points of interest and the device position. The view model is shared with
 * MapSearchFragment, keyed by the resort id, so a filter chosen in search shows here.
 */
class MapFragment : BaseMvRxFragment() {

    /**
     * Read before super.onCreate, so the key lambda of viewModel already sees it.
     */
    private var resortId: String = ""

    override val viewModel: MapViewModel by activityViewModel(MapViewModel::class) { resortId }

    /**
     * Set by MapReadyListener once Google Maps has a map; stays null where the map can't render.
     */
    @JvmField
    var mapManager: PoiMapController? = null

    /**
     * True while a POI info alert is shown; the dismiss listeners clear it.
     */
    var alertShown: Boolean = false

    private var mapView: MapView? = null

    /**
     * The POI list whose markers are on the map.
     */
    private var drawnPois: List<Poi>? = null

    /**
     * The filter the POIs were last loaded with.
     */
    private var loadedFilter: MapFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getParcelable<MapArgs>(MvRx.KEY_ARG)?.let {
            resortId = it.resortId
        }
        super.onCreate(savedInstanceState)
        viewModel.readState(LoadMapData(viewModel, false))
        // Once the map info is there, the device position is followed (MapStateObserver); each
        // position moves the position marker (MenuFragmentHolderC).
        viewModel.selectSubscribe(MapState::info) { withState(viewModel, MapStateObserver(viewModel)) }
        viewModel.asyncSubscribe(MapState::position, onSuccess = MenuFragmentHolderC(this))
        // DeviceLocationSource only checks the permission: the map asks for it when it opens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
        }
    }

    /**
     * Once the permission is granted, the device position is followed again (the first try only
     * got DeviceLocationPermissionError).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            withState(viewModel, MapStateObserver(viewModel))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_map, container, false).also {
            mapView = it.findViewById<MapView>(R.id.map).apply {
                onCreate(savedInstanceState)
                getMapAsync(MapReadyListener(this@MapFragment) { this@MapFragment.invalidate() })
            }
            it.findViewById<View>(R.id.map_search_button).setOnClickListener { openSearch() }
        }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.disposable?.dispose()
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        mapManager = null
        drawnPois = null
        super.onDestroyView()
    }

    /**
     * Sets the map up from the map info of the state, once the map is ready.
     */
    override fun invalidate() = withState(viewModel) { state ->
        reloadOnFilterChange(state)
        invalidateMap(state)
    }

    /**
     * A filter chosen in map search loads the POIs again with it.
     */
    private fun reloadOnFilterChange(state: MapState) {
        if (state.filter == loadedFilter) return
        loadedFilter = state.filter
        viewModel.readState(LoadMapData(viewModel, true))
    }

    private fun invalidateMap(state: MapState) {
        val info = state.info() ?: return
        mapManager?.takeIf { !it.initialized }?.let { it.setupMap(it.googleMap, info) }
        mapManager?.let { drawPois(it, state.pois()) }
    }

    /**
     * Loads each POI's picto; PoiMarkerTarget adds the POI's marker once it is loaded. A new POI
     * list (another filter) replaces the markers of the previous one.
     */
    private fun drawPois(controller: PoiMapController, pois: List<Poi>?) {
        if (pois == null || pois == drawnPois) return
        drawnPois = pois
        controller.poiMarkers.forEach { it.marker.remove() }
        controller.poiMarkers.clear()
        controller.poiByMarkerId.clear()
        pois.forEach { poi ->
            glideWith(requireContext()).`as`(PictureDrawable::class.java).load(poi.picto?.url)
                .into(PoiMarkerTarget(controller, poi, controller.googleMap))
        }
    }

    /**
     * Opens map search for this resort (R.id.mapSearchAction).
     */
    fun openSearch() {
        withState(viewModel, MapSearchNavigator(this))
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST = 21
    }
}
