/*
 * Shows a Google map for a paragraph. The MapView is inflated and taken through onCreate, onStart
 * and onResume when the view is built. Each setter waits for the map through getMapAsync. setMap
 * styles the map and loads the paragraph's pictogram as a PictureDrawable into MapMarkerTarget.
 * setMapInfo adds MapInfo markers within bounds derived from the same MapInfo.
 */
package app.map.markers

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.os.RemoteException
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.addMapInfoMarkers
import app.util.getMapBounds
import app.glideWith
import app.setSvgCss
import com.google.android.gms.maps.MapView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * A view used to display a map element of a Paragraph.
 * @see Paragraph.MapLoc
 * @see MapInfo
 */
class ParagraphMapView(context: Context) : ConstraintLayout(context, null, 0) {
	val mapView: MapView

	init {
		ViewGroup.inflate(context, R.layout.paragraph_map, this)

		mapView = findViewById(R.id.map)
		// MapView needs onCreate before its other lifecycle calls; passing null means no saved
		// state is restored.
		mapView.onCreate(null)
		// Forward the remaining lifecycle events to the map's delegate
		val lifecycleHelper = mapView
		lifecycleHelper.onStart()
		val lifecycleHelper2 = mapView
		lifecycleHelper2.onResume()
	}

	/**
	 * Called from setMap once the map is ready. It limits zoom to the range 16 to 20 and turns off
	 * the toolbar, compass, indoor picker, and scroll and zoom gestures. It then applies a raw
	 * style. Each RemoteException is rethrown unchecked as RuntimeRemoteException.
	 */
	private fun setupGoogleMap(googleMap: GoogleMap) {
		try {
			googleMap.setMaxZoomPreference(20f)
		} catch (e: RemoteException) {
			throw RuntimeRemoteException(e)
		}
		try {
			googleMap.setMinZoomPreference(16f)
		} catch (e: RemoteException) {
			throw RuntimeRemoteException(e)
		}

		googleMap.getUiSettings().run {
			try {
				setMapToolbarEnabled(false)
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}
			try {
				setCompassEnabled(false)
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}
			try {
				setIndoorLevelPickerEnabled(false)
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}
			try {
				setScrollGesturesEnabled(false)
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}
			try {
				setZoomGesturesEnabled(false)
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}
		}

		val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_without_labels_style)
		try {
			googleMap.setMapStyle(style)
		} catch (e: RemoteException) {
			throw RuntimeRemoteException(e)
		}
	}

	/**
	 * Set map data.
	 */
	fun setMap(paragraphData: Paragraph.MapLoc) {
		mapView.getMapAsync(object : OnMapReadyCallback {
			override fun onMapReady(googleMap: GoogleMap) {
				setupGoogleMap(googleMap)
				val requestBuilder = glideWith(context).`as`(PictureDrawable::class.java)
				// When picto is null, load is given a null URL; the CSS that fills class cls-2
				// white is set on this request before the result goes into MapMarkerTarget.
				requestBuilder.load(paragraphData.picto?.url).apply {
					setSvgCss(".cls-2{fill:white;}")
				}.into(MapMarkerTarget(this@ParagraphMapView, paragraphData, googleMap))
			}
		})
	}

	/**
	 * Set map data.
	 */
	fun setMapInfo(mapInfo: MapInfo?) {
		// A null mapInfo returns before any map callback is registered, so the map is left
		// unchanged.
		if (mapInfo == null) return
		mapView.getMapAsync(object : OnMapReadyCallback {
			override fun onMapReady(googleMap: GoogleMap) {
				googleMap.addMapInfoMarkers(context, mapInfo, getMapBounds(mapInfo))
			}
		})
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
