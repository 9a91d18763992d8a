/*
 * Click listener that, on every tap, shows whatever the given SkiTrackFilterView's getFilterMenu
 * returns.
 */
package app.ski.tracks.ui;

import android.view.View;

public final class FilterRowClickListener implements View.OnClickListener {
    public final SkiTrackFilterView filterView;

    public FilterRowClickListener(SkiTrackFilterView skiTrackFilterView) {
        this.filterView = skiTrackFilterView;
    }

    public final void onClick(View view) {
        this.filterView.getFilterMenu().show();
    }
}
