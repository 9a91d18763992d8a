/*
 * Resets the fragment's alertShown flag when the dialog is dismissed, then sets ClearMapSelection
 * on the map view model's state so no selection remains.
 */
package app.map.markers;

import android.content.DialogInterface;

import com.elvavio.normerex.ui.map.MapFragment;

public final class MapDismissListener
implements DialogInterface.OnDismissListener {
    public final MapFragment fragment;

    public MapDismissListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.alertShown = false;
        this.fragment.getViewModel().setState(ClearMapSelection.INSTANCE);
    }
}
