/*
 * Ignores its state argument and, on each invoke, calls postInvalidate on the
 * MapSearchViewModelInitializer's owner after casting it to i.b.a.a0, then returns g1.s.a.
 */
package app.map.markers;

import com.elvavio.normerex.ui.map.MapSearchFragment;

public final class MapSearchBStateObserver
extends g1.y.c.j
implements g1.y.b.l {
    public final MapSearchFragment.MapSearchViewModelInitializer fragment;

    public MapSearchBStateObserver(MapSearchFragment.MapSearchViewModelInitializer mapSearchViewModelInitializer) {
        super(1);
        this.fragment = mapSearchViewModelInitializer;
    }

    @Override
    public Object invoke(Object state) {
        ((i.b.a.a0) this.fragment.owner).postInvalidate();
        return g1.s.a;
    }
}
