/*
 * Reacts to a MapState by starting location tracking once map info is present. It subscribes the
 * view model's location stream on the Android main thread with a MapCenterConsumer, and keeps the
 * subscription in the view model's disposable field, which MapCenterConsumer disposes later.
 */
package app.map.markers;

import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.ui.map.MapState;
import com.elvavio.normerex.ui.map.MapViewModel;

public final class MapStateObserver
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final MapViewModel viewModel;

    public MapStateObserver(MapViewModel mapViewModel) {
        super(1);
        this.viewModel = mapViewModel;
    }

    @Override
    public Object invoke(Object object) {
        MapState state = (MapState) object;
        MapInfo info = (MapInfo) state.getInfo().invoke();
        if (info != null) {
            MapViewModel model = this.viewModel;
            model.disposable = model.locationProvider.observeLocation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MapCenterConsumer<>(this, info));
        }
        return kotlin.Unit.INSTANCE;
    }
}
