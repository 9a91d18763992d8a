package app.map.markers;

import android.os.RemoteException;

import app.base.BaseModel;
import app.base.DeviceLocation;

import com.google.android.gms.maps.model.LatLng;
import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.map.MapState;

/**
 * Keeps the position marker in step with the latest location model.
 */
public final class MarkerPositionUpdater extends g1.y.c.j implements g1.y.b.l {
    public final BaseModel $info;
    public final MenuFragmentHolderC $owner;

    public MarkerPositionUpdater(MenuFragmentHolderC owner, BaseModel info) {
        super(1);
        this.$owner = owner;
        this.$info = info;
    }

    @Override
    public Object invoke(Object obj) {
        g1.y.c.i_2.e((MapState) obj, "state");
        PoiMapController poiMapController = this.$owner.fragment.mapController;
        g1.s result;
        if (poiMapController != null) {
            BaseModel info = this.$info;
            g1.y.c.i_2.e(info, "info");
            // Any model that isn't a DeviceLocation removes the marker, so the next location adds
            // a new one.
            if (info instanceof DeviceLocation) {
                i.f.a.c.k.h.d marker = poiMapController.currentMarker;
                if (marker == null) {
                    // First position: add the position marker
                    i.f.a.c.k.b map = poiMapController.googleMap;
                    DeviceLocation location = (DeviceLocation) info;
                    g1.y.c.i_2.e(location, "$this$toLatLng");
                    LatLng latLng = new LatLng(location.latitude, location.longitude);
                    i.f.a.c.k.h.e options = new i.f.a.c.k.h.e();
                    options.g(latLng);
                    i.f.a.c.k.h.a icon;
                    try {
                        i.f.a.c.i.h.f descriptorFactory = i.f.a.c.d.a.i_3;
                        i.f.a.c.f.n.n.k(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
                        i.f.a.c.g.b iconObject = descriptorFactory.i(R.drawable.marker_position);
                        icon = new i.f.a.c.k.h.a(iconObject);
                    } catch (RemoteException e) {
                        throw new i.f.a.c.k.h.f(e);
                    }
                    options.q = icon;
                    // Stored so later locations move this marker instead of adding another.
                    poiMapController.currentMarker = map.a(options);
                } else {
                    DeviceLocation location = (DeviceLocation) info;
                    LatLng latLng = new LatLng(location.latitude, location.longitude);
                    try {
                        // Moves the existing marker; no new marker is created.
                        marker.a.W(latLng);
                    } catch (RemoteException e) {
                        throw new i.f.a.c.k.h.f(e);
                    }
                }
            } else {
                poiMapController.removeCurrentMarker();
            }
            result = g1.s.a;
        } else {
            // Returns null when the fragment has no controller yet, and the location is then
            // dropped.
            result = null;
        }
        return result;
    }
}
