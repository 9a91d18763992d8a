/*
 * Callback that applies a MapInfo to the fragment's PoiMapController when it fires. It stores the
 * info on the controller each time. If the controller is not yet initialized, it runs setupMap on
 * the controller's own googleMap, then AppUtilsKt.applyMapInfo with bounds computed from the same
 * info. With no controller it does nothing.
 */
package app.map.markers;

import app.util.AppUtilsKt;

import com.elvavio.normerex.domain.model.MapInfo;

public final class MapInfoReadyCallback implements i.f.a.c.k.d {
    public final MapInfo $info;
    public final MapReadyCallbacks $owner;

    public MapInfoReadyCallback(MapReadyCallbacks owner, MapInfo info) {
        this.$owner = owner;
        this.$info = info;
    }

    @Override
    public final void a(i.f.a.c.k.b map) {
        PoiMapController poiMapController = this.$owner.fragment.mapController;
        if (poiMapController != null) {
            MapInfo mapInfo = this.$info;
            g1.y.c.i_2.e(mapInfo, "info");
            poiMapController.mapInfo = mapInfo;
            // setupMap sets initialized, so later calls only replace mapInfo and leave the camera
            // and listeners as they are.
            if (!poiMapController.initialized) {
                poiMapController.setupMap(poiMapController.googleMap, mapInfo);
                AppUtilsKt.applyMapInfo(poiMapController.googleMap, poiMapController.context, mapInfo, AppUtilsKt.getMapBounds(mapInfo));
            }
        }
    }
}
