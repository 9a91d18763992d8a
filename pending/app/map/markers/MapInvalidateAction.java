/*
 * Lambda run with the MvRx state that only asks the owner's view to redraw through postInvalidate,
 * which schedules the redraw on the UI thread. It does not read the state.
 */
package app.map.markers;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.map.MapFragment;

public final class MapInvalidateAction extends g1.y.c.j implements g1.y.b.l {
    public final MapFragment.ViewInvalidator $owner;

    public MapInvalidateAction(MapFragment.ViewInvalidator owner) {
        super(1);
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        g1.y.c.i_2.f((MvRxState) obj, "it");
        ((i.b.a.a0) this.$owner.view).postInvalidate();
        return g1.s.a;
    }
}
