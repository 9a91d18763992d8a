/*
 * Kotlin one-argument function that reacts to a StoryState whose selected item is a PhotoFosun. It
 * passes the view model's readState a SelectPhotoImageAction built from that view model and the
 * photo.
 */
package app.story;

import com.elvavio.normerex.domain.model.story.StoryElement;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectPhotoAction extends Lambda<Unit> implements Function1<StoryState, Unit> {
    public final StoryViewModel viewModel;

    public SelectPhotoAction(StoryViewModel storyViewModel) {
        super(1);
        this.viewModel = storyViewModel;
    }

    @Override
    public Unit invoke(StoryState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any other selected item, null included, fails the instanceof test, so the call does
        // nothing and still returns Unit.
        if (state.getSelectedItem() instanceof StoryElement.PhotoFosun) {
            StoryViewModel storyViewModel = this.viewModel;
            StoryElement.PhotoFosun selectedItem = (StoryElement.PhotoFosun) state.getSelectedItem();
            storyViewModel.readState(new SelectPhotoImageAction(storyViewModel, selectedItem));
        }
        return Unit.INSTANCE;
    }
}
