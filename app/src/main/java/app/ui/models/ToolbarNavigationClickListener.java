/*
 * Click listener that finds the NavController owning the given AppToolbar's view tree and asks it
 * to navigate up one destination.
 */
package app.ui.models;

import android.content.Context;
import android.view.View;

import com.elvavio.normerex.ui.common.views.AppToolbar;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    public final AppToolbar toolbar;

    public ToolbarNavigationClickListener(AppToolbar appToolbar, Context context) {
        this.toolbar = appToolbar;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException if no NavController is attached to the
        // toolbar or any of its ancestors.
        androidx.navigation.Navigation.findNavController(this.toolbar).navigateUp();
    }
}
