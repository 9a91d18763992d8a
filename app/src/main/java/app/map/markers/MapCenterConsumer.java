/*
 * Handles each location that the view model's location stream emits, and decides whether the map
 * may follow it. A DeviceLocation has its longitude wrapped and its latitude clamped, then is
 * tested against the rectangle derived from the map info. Outside that rectangle, the stream's
 * subscription is disposed and the view model's state is updated with SetPoiCollection. A location
 * inside the bounds, or any BaseModel that is not a DeviceLocation, is passed to the view model
 * through a MapStateSourceUpdater.
 */
package app.map.markers;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.ui.map.MapViewModel;

import app.base.BaseModel;
import app.base.DeviceLocation;
import app.util.AppUtilsKt;

public final class MapCenterConsumer<T>
implements io.reactivex.functions.Consumer {
    public final MapStateObserver viewModelRef;
    public final MapInfo mapInfo;

    public MapCenterConsumer(MapStateObserver mapStateObserver, MapInfo info) {
        this.viewModelRef = mapStateObserver;
        this.mapInfo = info;
    }

    @Override
    public void accept(Object object) {
        BaseModel location = (BaseModel) object;
        location.toString();
        LatLngBounds bounds = AppUtilsKt.getMapBounds(this.mapInfo);
        if (location instanceof DeviceLocation) {
            DeviceLocation deviceLocation = (DeviceLocation) location;
            double latitude = deviceLocation.latitude;
            double longitude = deviceLocation.longitude;
            // Wrap the longitude into [-180, 180)
            if (longitude < -180.0 || !(longitude < 180.0)) {
                // The extra +360 undoes Java's negative remainder. For example, 190 gives (10 %
                // 360 + 360) % 360 - 180 = -170, and -190 gives (-370 % 360 = -10, then +360 =
                // 350) - 180 = 170.
                longitude = ((longitude + -180.0) % 360.0 + 360.0) % 360.0 + -180.0;
            }
            // The latitude is clamped, not wrapped, so 95 becomes 90 and is then compared against
            // the bounds.
            double clampedLatitude = Math.max(-90.0, Math.min(90.0, latitude));
            LatLng southwest = bounds.southwest;
            boolean inside = false;
            if (southwest.latitude <= clampedLatitude) {
                LatLng northeast = bounds.northeast;
                if (clampedLatitude <= northeast.latitude) {
                    double west = southwest.longitude;
                    double east = northeast.longitude;
                    // Bounds may cross the antimeridian
                    if (west <= east ? (west <= longitude && longitude <= east) : (west <= longitude || longitude <= east)) {
                        inside = true;
                    }
                }
            }
            if (!inside) {
                // Disposing the subscription stops further location updates for this map info
                // before the state is changed.
                io.reactivex.disposables.Disposable disposable = this.viewModelRef.viewModel.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.viewModelRef.viewModel.updateState(SetPoiCollection.INSTANCE);
                return;
            }
        }
        MapViewModel viewModel = this.viewModelRef.viewModel;
        MapStateSourceUpdater update = new MapStateSourceUpdater(location);
        MapViewModel.Companion companion = MapViewModel.Companion;
        viewModel.updateState(update);
    }
}
