package app

import android.content.Context
import app.map.markers.MapOverlayTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Option
import com.elvavio.normerex.domain.model.MapInfo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The Glide request manager of the context.
 */
fun glideWith(context: Context): RequestManager = Glide.with(context)

/**
 * Sets the CSS applied to the SVG before it is drawn, under the "svgDecode" key the SVG transcoder
 * reads.
 */
fun <T> RequestBuilder<T>.setSvgCss(css: String): RequestBuilder<T> = set(Option.memory<String>("svgDecode"), css)

/**
 * Lays the map background of mapInfo over the bounds as a ground overlay once its bitmap is loaded.
 */
fun GoogleMap.addMapInfoMarkers(context: Context, mapInfo: MapInfo, bounds: LatLngBounds) {
    glideWith(context).asBitmap().load(mapInfo.mapBackground?.url).into(MapOverlayTarget(this, bounds))
}
