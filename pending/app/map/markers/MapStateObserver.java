package app.map.markers;

import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.ui.map.MapState;
import com.elvavio.normerex.ui.map.MapViewModel;

/**
 * Starts location updates whenever the state carries map info. The handle goes into
 * viewModel.disposable so MapCenterConsumer can stop it.
 */
public final class MapStateObserver
extends g1.y.c.j
implements g1.y.b.l {
    public final MapViewModel viewModel;

    public MapStateObserver(MapViewModel mapViewModel) {
        super(1);
        this.viewModel = mapViewModel;
    }

    @Override
    public Object invoke(Object object) {
        MapState state = (MapState) object;
        MapInfo info = (MapInfo) state.getInfo().a();
        // State without map info subscribes to nothing.
        if (info != null) {
            MapViewModel model = this.viewModel;
            model.disposable = model.locationProvider.getLocationUpdates().D(q2.b.s.a.a.a()).B(new MapCenterConsumer<>(this, info), q2.b.w.b.a.e_3, q2.b.w.b.a.c, q2.b.w.b.a.d);
        }
        return g1.s.a;
    }
}
