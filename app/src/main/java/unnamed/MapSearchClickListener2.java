/*
 * Applies a map search choice, chosen by kind. Kinds 0, 1 and 3 push a filter update to the view
 * model returned by requireMapViewModel and then pop the navigation back stack. Kind 2 pushes a
 * SetCustomMenu to the fragment's own view model and does not navigate. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu;
import com.elvavio.normerex.domain.model.taxonomy.PoiType;
import com.elvavio.normerex.ui.map.MapSearchFragment;

import app.map.markers.SetCustomMenu;
import app.map.markers.SetMenuNodeFilter;
import app.map.markers.SetPoiNameFilter;
import app.map.markers.SetPoiTypeFilter;

public final class MapSearchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    /**
     * The type of item depends on kind: a MenuNode for kinds 0 and 3, a PoiType for kind 1, and a
     * MenuNodeCustomMenu for kind 2. owner is always cast to MapSearchFragment, and extra is never
     * read.
     */
    public MapSearchClickListener2(int kind, Object item, Object owner, Object extra) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 == 1) {
                var mapViewModel = MapSearchFragment.requireMapViewModel((MapSearchFragment) this.owner);
                PoiType poiType = (PoiType) this.item;
                mapViewModel.updateState(new SetPoiTypeFilter(poiType));
                // Kinds 1 and 3 find the NavController from the clicked view, while kind 0 gets it
                // from the fragment through NavHostFragment.
                NavController navController = androidx.navigation.Navigation.findNavController(view);
                navController.popBackStack();
            } else if (i2 != 2) {
                if (i2 == 3) {
                    var mapViewModel = MapSearchFragment.requireMapViewModel((MapSearchFragment) this.owner);
                    MenuNode node = (MenuNode) this.item;
                    mapViewModel.updateState(new SetMenuNodeFilter(node));
                    NavController navController = androidx.navigation.Navigation.findNavController(view);
                    navController.popBackStack();
                    return;
                }
                throw null;
            } else {
                var viewModel = ((MapSearchFragment) this.owner).getViewModel();
                MenuNodeCustomMenu nodeSearchMap = (MenuNodeCustomMenu) this.item;
                viewModel.updateState(new SetCustomMenu(nodeSearchMap));
            }
        } else {
            var mapViewModel = MapSearchFragment.requireMapViewModel((MapSearchFragment) this.owner);
            // Kind 0 filters by the node's id through SetPoiNameFilter, whereas kind 3 passes the
            // whole node to SetMenuNodeFilter.
            String id = ((MenuNode) this.item).getId();
            mapViewModel.updateState(new SetPoiNameFilter(id));
            androidx.navigation.fragment.NavHostFragment.findNavController((MapSearchFragment) this.owner).popBackStack();
        }
    }
}
