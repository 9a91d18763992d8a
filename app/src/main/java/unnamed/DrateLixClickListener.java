/*
 * Both click paths read the owning DrateLixFragment. Kind 1 reports a cleared filter through its
 * navigator, using the state's id and the Go's id. Kind 0 builds a PopupMenu whose item ids map
 * back to category field text ids, and hands that map to DrateLixFilterMenuListener, which handles
 * the chosen item. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.domain.model.GoCategory;
import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.ui.dratelix.DrateLixFragment;
import com.elvavio.normerex.ui.dratelix.DrateLixState;

import dratelix.DrateLixFilterMenuListener;

import java.util.LinkedHashMap;

/**
 * Kind 0 shows a category filter popup built from drateLix as a DrateLix, and kind 1 opens the Go held
 * in drateLix. go is never read.
 */
public final class DrateLixClickListener implements View.OnClickListener {
    public final int kind;
    public final Object go;
    public final Object drateLix;
    public final Object owner;
    public final Object state;

    public DrateLixClickListener(int kind, Object drateLix, Object owner, Object go, Object state) {
        this.kind = kind;
        this.drateLix = drateLix;
        this.owner = owner;
        this.go = go;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // In this case the first captured value holds the selected Go
            ((DrateLixFragment) this.owner).getViewModel().getNavigator().trackFilterCleared(((DrateLixState) this.state).getId(), ((Go) this.drateLix).getId());
            return;
        }
        DrateLixFragment fragment = (DrateLixFragment) this.owner;
        Iterable<GoCategory> categories = ((DrateLix) this.drateLix).getCategories();
        PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Menu menu = popupMenu.getMenu();
        // Id -1 can never collide with a category item, because Math.abs of a hash code is never
        // -1; its only negative result is Integer.MIN_VALUE. The header is given order 0 and has
        // no entry in the map.
        menu.add(0, -1, 0, fragment.getString(R.string.go_team_category_filter));
        int i = 0;
        for (GoCategory goCategory : categories) {
            // Ids come from the hash of the field text id. Two categories whose hashes have the
            // same absolute value get the same menu id, and the later one replaces the earlier in
            // the map; for example, hashes 5 and -5 both give 5.
            int abs = Math.abs(goCategory.getFieldTextId().hashCode());
            // The order is incremented before use, so categories get orders 1, 2, 3 and so on
            // after the header's 0, and keep their iteration order.
            i++;
            menu.add(0, abs, i, goCategory.getName());
            linkedHashMap.put(Integer.valueOf(abs), goCategory.getFieldTextId());
        }
        popupMenu.setOnMenuItemClickListener(new DrateLixFilterMenuListener(fragment, linkedHashMap));
        popupMenu.show();
    }
}
