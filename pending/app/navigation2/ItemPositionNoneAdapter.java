package app.navigation2;

import android.content.Context;

import app.ui.base.EpoxyListFragment;
import p2.s.b.s;

public final class ItemPositionNoneAdapter extends s {

    /**
     * The fragment argument is not kept; only the context reaches the superclass.
     */
    public ItemPositionNoneAdapter(EpoxyListFragment epoxyListFragment, Context context) {
        super(context);
    }

    @Override
    public int k() {
        return -1;
    }
}
