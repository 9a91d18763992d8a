/*
 * Click handler that pops the back stack of the navigation controller found from the stored
 * GoHeaderView; the clicked view itself is not used.
 */
package app.go.widgets;

import android.view.View;

import androidx.navigation.Navigation;

public final class NavigateClickListener implements View.OnClickListener {
    public final GoHeaderView view;

    public NavigateClickListener(GoHeaderView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(view).popBackStack();
    }

}
