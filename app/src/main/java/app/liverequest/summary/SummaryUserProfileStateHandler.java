/*
 * Callback given a loaded UserProfile. It asks the loader's view model to update state with a
 * SummaryContactReducer built from that profile, with no emptiness check like the trip handler's.
 */
package app.liverequest.summary;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryUserProfileStateHandler extends Lambda implements Function1 {
    public final SummaryProfileLoader this$0;

    public SummaryUserProfileStateHandler(SummaryProfileLoader loader) {
        super(1);
        this.this$0 = loader;
    }

    @Override
    public Unit invoke(Object obj) {
        // Raw Function1 entry point; an argument that is not a UserProfile throws
        // ClassCastException.
        invoke((UserProfile) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UserProfile userProfile) {
        LiveRequestSummaryViewModel.Companion companion = LiveRequestSummaryViewModel.Companion;
        this.this$0.getViewModel().updateState(new SummaryContactReducer(userProfile));
    }
}
