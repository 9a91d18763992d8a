/*
 * Click listener that ignores which view was clicked. It finds the navigation controller for the
 * held SeminarWelcomeView and calls navigateUp on it.
 */
package app.seminar.welcome;

import android.view.View;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeView;

public final class NavigateOnClickListener implements View.OnClickListener {
    public final SeminarWelcomeView view;

    public NavigateOnClickListener(SeminarWelcomeView seminarWelcomeView) {
        this.view = seminarWelcomeView;
    }

    @Override
    public final void onClick(View view2) {
        androidx.navigation.Navigation.findNavController(this.view).navigateUp();
    }
}
