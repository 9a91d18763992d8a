/*
 * Switches the story screen's tab on tap by passing a reducer singleton to
 * StoryViewModel.updateState. Kind 0 selects the memories tab, kind 1 favorites and kind 2 the
 * face-pic tab. Any other kind throws a NullPointerException from `throw null` when clicked.
 */
package unnamed;

import android.view.View;

import app.story.SelectFacePicTab2;
import app.story.SelectFavoritesTab;
import app.story.SelectMemoriesTab;
import com.elvavio.normerex.ui.story.StoryViewModel;

import java.util.Objects;

public final class StoryStateClickListener implements View.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * All three kinds cast this to StoryViewModel only on click. A value of any other type fails
     * with ClassCastException at tap time rather than at construction.
     */
    public final Object viewModel;

    public StoryStateClickListener(final int kind, final Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                final StoryViewModel viewModel = (StoryViewModel)this.viewModel;
                Objects.requireNonNull(viewModel);
                viewModel.updateState(SelectFacePicTab2.INSTANCE);
            }
            else {
                final StoryViewModel viewModel2 = (StoryViewModel)this.viewModel;
                Objects.requireNonNull(viewModel2);
                viewModel2.updateState(SelectFavoritesTab.INSTANCE);
            }
        }
        else {
            final StoryViewModel viewModel3 = (StoryViewModel)this.viewModel;
            Objects.requireNonNull(viewModel3);
            viewModel3.updateState(SelectMemoriesTab.INSTANCE);
        }
    }
}
