/*
 * On dismissal of the dialog, clears the fragment's alertShown flag and passes ClearMapSelection
 * to the fragment's view model through setState, in that order.
 */
package app.map.markers;

import android.content.DialogInterface;

import com.elvavio.normerex.ui.map.MapFragment;

public final class MapDismissListenerB
implements DialogInterface.OnDismissListener {
    public final MapFragment fragment;

    public MapDismissListenerB(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.alertShown = false;
        this.fragment.getViewModel().setState(ClearMapSelection.INSTANCE);
    }
}
