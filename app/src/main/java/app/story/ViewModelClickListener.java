/*
 * Click handler that StoryModelsBuilder attaches to the intro card's button: it updates the view
 * model's state first, then reads the updated state to navigate to the profile.
 */
package app.story;

import android.view.View;

import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelClickListener implements View.OnClickListener {

    public final StoryViewModel viewModel;

    public ViewModelClickListener(StoryViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onClick(View event) {
        StoryViewModel viewModel = this.viewModel;
        // Selects the face pic tab before handing NavigateToProfileAction to withState.
        viewModel.updateState(SelectFacePicTab2.INSTANCE);
        Function1 action = new NavigateToProfileAction(viewModel);
        viewModel.readState(action);
    }
}
