/*
 * Ignores the state passed to invoke and calls postInvalidate on the MapViewModelInitializer's
 * owner, cast to i.b.a.a0, every time it is invoked; it returns g1.s.a.
 */
package app.map.markers;

import com.elvavio.normerex.ui.map.MapSearchFragment;

public final class MapSearchAStateObserver
extends g1.y.c.j
implements g1.y.b.l {
    public final MapSearchFragment.MapViewModelInitializer fragment;

    public MapSearchAStateObserver(MapSearchFragment.MapViewModelInitializer mapViewModelInitializer) {
        super(1);
        this.fragment = mapViewModelInitializer;
    }

    @Override
    public Object invoke(Object state) {
        ((i.b.a.a0) this.fragment.owner).postInvalidate();
        return g1.s.a;
    }
}
