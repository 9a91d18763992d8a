/*
 * Opens map search from the map fragment when run with the current MapState. It wraps the state's
 * resort id in MapSearchArgs, stores that in a Bundle under the "mvrx:arg" key, and navigates with
 * the mapSearchAction id through the fragment's NavController.
 */
package app.map.markers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.map.MapFragment;
import com.elvavio.normerex.ui.map.MapSearchArgs;
import com.elvavio.normerex.ui.map.MapState;

import java.util.Objects;

public final class MapSearchNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MapFragment $owner;

    public MapSearchNavigator(MapFragment owner) {
        super(1);
        this.$owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        MapState state = (MapState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        MapFragment fragment = this.$owner;
        String resortId = state.getResortId();
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        // The resort id travels only inside this parcelable, so a null resort id reaches the
        // search screen unchanged.
        bundle.putParcelable("mvrx:arg", new MapSearchArgs(resortId));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        // findNavController looks up the fragment's navigation host, so this throws if the
        // fragment is not inside one.
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.mapSearchAction, bundle, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
