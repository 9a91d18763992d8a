package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Epoxy model for the static FooterView built in code; it has no attributes of its own.
 */
public class FooterModel extends EpoxyModel<FooterView> implements FooterModelMarker {
    @Override
    public View buildView(ViewGroup viewGroup) {
        FooterView footerView = new FooterView(viewGroup.getContext());
        footerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footerView;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * 0 lets Epoxy give this programmatic model a view type of its own class.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
