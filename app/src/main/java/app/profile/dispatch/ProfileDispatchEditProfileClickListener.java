/*
 * Click handler for the edit-profile action. When the captured state has a current resort id, it
 * logs a DISPATCH_EDIT_PROFILE event for that id; in every case it then asks the view model's
 * navigator to open profile editing.
 */
package app.profile.dispatch;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.profile.ProfileAction;
import i.a.a.k.profile.ProfileEvent;

import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchFragment;
import com.elvavio.normerex.ui.profiledispatch.ProfileDispatchState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDispatchEditProfileClickListener implements View.OnClickListener {
    public final ProfileDispatchFragment holder;
    /**
     * State captured at construction, so the resort id read on click is the one from when the
     * listener was made, not the latest.
     */
    public final ProfileDispatchState state;

    public ProfileDispatchEditProfileClickListener(ProfileDispatchFragment holder, UserProfile userProfile, ProfileDispatchState profileDispatchState) {
        this.holder = holder;
        this.state = profileDispatchState;
    }

    @Override
    public final void onClick(View view) {
        if (this.state.getCurrentResortId() != null) {
            ResortEventDispatcher eventLogger = this.holder.getViewModel().getEventLogger();
            String currentResortId = this.state.getCurrentResortId();
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(currentResortId, "resortCode");
            eventLogger.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_EDIT_PROFILE, currentResortId));
        }
        this.holder.getViewModel().getNavigator().openProfileEdit();
    }
}
