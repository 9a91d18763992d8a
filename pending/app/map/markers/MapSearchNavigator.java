package app.map.markers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.map.MapFragment;
import com.elvavio.normerex.ui.map.MapSearchArgs;
import com.elvavio.normerex.ui.map.MapState;

import java.util.Objects;

/**
 * Opens map search for the resort in the current map state.
 */
public final class MapSearchNavigator extends g1.y.c.j implements g1.y.b.l {
    public final MapFragmentRef $owner;

    public MapSearchNavigator(MapFragmentRef owner) {
        super(1);
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        MapState state = (MapState) obj;
        g1.y.c.i_2.e(state, "state");
        MapFragment fragment = this.$owner.fragment;
        String resortId = state.getResortId();
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        // The resort id is passed as MapSearchArgs under the "mvrx:arg" key.
        bundle.putParcelable("mvrx:arg", new MapSearchArgs(resortId));
        g1.y.c.i_2.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.c(fragment);
        g1.y.c.i_2.b(navController, "NavHostFragment.findNavController(this)");
        // Navigates by the action id through the fragment's nav controller, with no extra options.
        navController.d(R.id.mapSearchAction, bundle, null, null);
        return g1.s.a;
    }
}
