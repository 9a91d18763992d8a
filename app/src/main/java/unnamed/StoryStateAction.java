/*
 * A zero-argument action on the story screen that reaches the StoryViewModel through the
 * StoryFragment in first. id 0 writes the ResetSelection reducer into the state. id 1 requests a
 * read of the state with a SelectPhotoAction built around the same view model. Both return
 * Unit.INSTANCE.
 */
package unnamed;

import app.story.ResetSelection;
import app.story.SelectPhotoAction;
import com.elvavio.normerex.ui.story.StoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class StoryStateAction extends Lambda implements Function0 {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public StoryStateAction(int id, Object first) {
        super(0);
        this.id = id;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                StoryViewModel viewModel = ((com.elvavio.normerex.ui.story.StoryFragment) this.first).getViewModel();
                // A null view model fails here with a NullPointerException before any reducer is
                // submitted.
                Objects.requireNonNull(viewModel);
                viewModel.updateState(ResetSelection.INSTANCE);
                break;
            case 1:
                StoryViewModel storyViewModel = ((com.elvavio.normerex.ui.story.StoryFragment) this.first).getViewModel();
                Objects.requireNonNull(storyViewModel);
                // SelectPhotoAction is given the view model itself, not a state snapshot, so it
                // can call back into the view model during the read.
                storyViewModel.readState(new SelectPhotoAction(storyViewModel));
                break;
            default:
                // Other ids throw a NullPointerException.
                throw null;
        }
        return unit;
    }
}
