/*
 * A click handler for the map search screen. Both ids fetch the MapViewModel of the
 * MapSearchFragment in first through the fragment's static requireMapViewModel helper. They then
 * apply the DisableMapReload reducer to that view model's state.
 */
package unnamed;

import android.view.View;

import app.map.markers.DisableMapReload;
import com.elvavio.normerex.ui.map.MapSearchFragment;

import java.util.Objects;

public final class MapSearchClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;

    public MapSearchClickListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        com.elvavio.normerex.ui.map.MapViewModel viewModel;
        switch (this.id) {
            case 0:
                // The fragment is passed to a static helper rather than having a method called on
                // it. A null result is caught on the next line, so nothing is submitted without a
                // view model.
                viewModel = MapSearchFragment.requireMapViewModel((MapSearchFragment) this.first);
                Objects.requireNonNull(viewModel);
                // DisableMapReload is a single shared instance, so both ids submit exactly the
                // same state change.
                viewModel.updateState(DisableMapReload.INSTANCE);
                return;
            case 1:
                viewModel = MapSearchFragment.requireMapViewModel((MapSearchFragment) this.first);
                Objects.requireNonNull(viewModel);
                viewModel.updateState(DisableMapReload.INSTANCE);
                return;
            default:
                // Any other id throws a NullPointerException.
                throw null;
        }
    }
}
