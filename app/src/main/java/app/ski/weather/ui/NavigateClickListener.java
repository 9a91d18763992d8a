/*
 * Handles a click by finding the NavController that owns the stored header view and calling
 * navigateUp; the clicked view itself goes unused.
 */
package app.ski.weather.ui;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {
    public final WeatherHeaderView headerView;

    public NavigateClickListener(WeatherHeaderView weatherHeaderView) {
        headerView = weatherHeaderView;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.Navigation.findNavController(headerView).navigateUp();
    }
}
