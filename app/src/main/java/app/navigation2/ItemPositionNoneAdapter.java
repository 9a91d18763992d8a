/*
 * A smooth scroller that snaps the target item's top edge to the top of the list; the fragment
 * argument is accepted but not stored.
 */
package app.navigation2;

import android.content.Context;

import app.ui.base.EpoxyListFragment;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ItemPositionNoneAdapter extends LinearSmoothScroller {

    public ItemPositionNoneAdapter(EpoxyListFragment epoxyListFragment, Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
