/*
 * A one-argument function that reads the user profile from a StoryState and, when one is present,
 * passes the state's resort id and the profile's sub to the navigator's trackScrolled;
 * ViewModelClickListener builds it and hands it to readState.
 */
package app.story;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToProfileAction extends Lambda implements Function1 {

    public final StoryViewModel viewModel;

    public NavigateToProfileAction(StoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        StoryState it = (StoryState)obj;
        UserProfile up = (UserProfile)it.getUserProfile().invoke();
        // Navigates only when a profile is loaded and has a non-null sub; otherwise it does
        // nothing.
        if (up != null) {
            // The sub is a boxed Number that may be null, so it is checked before being unboxed to
            // a long, which would otherwise throw NullPointerException.
            Number profileSub = up.getSub();
            if (profileSub != null) {
                long sub = profileSub.longValue();
                this.viewModel.getNavigator().trackScrolled(it.getResortId(), sub);
            }
        }

        return Unit.INSTANCE;
    }
}
