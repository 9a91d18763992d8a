package app.map.markers

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.os.RemoteException
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.addMapInfoMarkers
import app.buildMarkerOptions
import app.glideWith
import com.google.android.gms.maps.MapView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import i.f.a.c.g.h
import i.f.a.c.g.i_2
import i.f.a.c.k.b
import i.f.a.c.k.d
import i.f.a.c.k.h.c
import i.f.a.c.k.h.f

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
		// Must run before the lifecycle forwarding below, which uses mapView.n_2.
		mapView.b(null)
		// Forward the remaining lifecycle events to the map's delegate
		val lifecycleHelper = mapView.n_2
		lifecycleHelper.c(null, i_2(lifecycleHelper))
		val lifecycleHelper2 = mapView.n_2
		lifecycleHelper2.c(null, h(lifecycleHelper2))
	}

	/**
	 * Each remote call is rethrown wrapped in f, so setup stops at the first failing call and
	 * nothing is swallowed.
	 */
	private fun setupGoogleMap(googleMap: b) {
		try {
			googleMap.a.M0(20f)
		} catch (e: RemoteException) {
			throw f(e)
		}
		try {
			googleMap.a.R0(16f)
		} catch (e: RemoteException) {
			throw f(e)
		}

		// The five settings calls below all pass false on the object returned by c().
		googleMap.c().run {
			try {
				a.O(false)
			} catch (e: RemoteException) {
				throw f(e)
			}
			try {
				a.T0(false)
			} catch (e: RemoteException) {
				throw f(e)
			}
			try {
				a.P(false)
			} catch (e: RemoteException) {
				throw f(e)
			}
			try {
				a.b0(false)
			} catch (e: RemoteException) {
				throw f(e)
			}
			try {
				a.B0(false)
			} catch (e: RemoteException) {
				throw f(e)
			}
		}

		// The style comes from the map_without_labels_style raw resource and is applied after the
		// settings.
		val style = c.g(context, R.raw.map_without_labels_style)
		try {
			googleMap.a.t0(style)
		} catch (e: RemoteException) {
			throw f(e)
		}
	}

	/**
	 * Set map data.
	 */
	fun setMap(paragraphData: Paragraph.MapLoc) {
		// Each call registers another callback, and calling it twice configures the map and loads
		// the picto twice.
		mapView.a(object : d {
			override fun a(googleMap: b) {
				setupGoogleMap(googleMap)
				val requestBuilder = glideWith(context).`as`(PictureDrawable::class.java)
				// picto may be null, and then a null URL goes to the loader.
				requestBuilder.load(paragraphData.picto?.url).apply {
					// Fills SVG elements with class cls-2 white before drawing.
					setSvgCss(".cls-2{fill:white;}")
				}.into(PictoRequestListener(this@ParagraphMapView, paragraphData, googleMap))
			}
		})
	}

	/**
	 * Set map data.
	 */
	fun setMapInfo(mapInfo: MapInfo?) {
		// A null mapInfo leaves the map untouched and registers no callback.
		if (mapInfo == null) return
		mapView.a(object : d {
			override fun a(googleMap: b) {
				googleMap.addMapInfoMarkers(context, mapInfo, buildMarkerOptions(mapInfo))
			}
		})
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
