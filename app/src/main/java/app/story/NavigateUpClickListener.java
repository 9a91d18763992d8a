/*
 * On click, finds the navigation controller that hosts the header view and moves up one
 * destination from the current screen.
 */
package app.story;

import android.view.View;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final StoryHeaderView header;

    public NavigateUpClickListener(StoryHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        androidx.navigation.Navigation.findNavController(this.header).navigateUp();
    }
}
