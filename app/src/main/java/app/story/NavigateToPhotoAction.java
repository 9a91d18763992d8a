/*
 * A one-argument function that takes a StoryState and calls the view model's navigator
 * trackOfferView with the state's resort id and the sub of the photo captured when it was built,
 * then returns Unit.
 */
package app.story;

import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPhotoAction extends Lambda implements Function1 {

    public final StoryViewModel viewModel;
    public final FaceModelPhoto photo;

    public NavigateToPhotoAction(StoryViewModel viewModel, FaceModelPhoto photo) {
        super(1);
        this.viewModel = viewModel;
        this.photo = photo;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StoryState throws ClassCastException.
        StoryState it = (StoryState)obj;
        // Uses the captured photo's sub, not the current user's, with the resort id from state.
        this.viewModel.getNavigator().trackOfferView(it.getResortId(), this.photo.getSub());
        return Unit.INSTANCE;
    }
}
