package app.activitycard;

import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel;

/**
 * Holds the activity card view model for the state handlers that set its screen name and start its
 * loaders.
 */
public final class RubricScreenOwner {
    public final ActivityCardViewModel viewModel;

    public RubricScreenOwner(ActivityCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
