/*
 * Deferred action that deletes the story's selected photo. It captures the fragment and a
 * StoryState snapshot, and when invoked hands a DeleteFosunPhoto for the selected item to the
 * fragment's view model through readState.
 */
package app.story;

import com.elvavio.normerex.domain.model.story.StoryElement;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedPhotoAction extends Lambda implements Function0 {

    public final com.elvavio.normerex.ui.story.StoryFragment owner;
    public final StoryState state;

    public SelectedPhotoAction(com.elvavio.normerex.ui.story.StoryFragment owner, StoryState state) {
        super(0);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        StoryViewModel viewModel = this.owner.getViewModel();
        // The selected item comes from the captured snapshot, not the live state, and must be a
        // PhotoFosun or the cast throws.
        StoryElement.PhotoFosun photo = (StoryElement.PhotoFosun)this.state.getSelectedItem();
        viewModel.readState(new DeleteFosunPhoto(viewModel, photo));
        return Unit.INSTANCE;
    }
}
