/*
 * No-argument Kotlin function that works through the captured holder's MoreFragment view model.
 * Each invocation logs an AvatarClickEvent tagged "more", then updates user properties with a
 * NavigateUserProperties for "MyProfile", in that order, and returns Unit.
 */
package app.more.ui;

import app.analytics.ResortEventDispatcher;
import app.analytics.avatar.AvatarClickEvent;
import app.analytics.userproperties.NavigateUserProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Logs the avatar click on the "more" screen and the navigation to the profile. */
public final class LogMyProfileClickAction extends Lambda implements Function0 {
    public final MoreFragmentHolder holder;

    public Object invoke() {
        ResortEventDispatcher eventLogger = this.holder.moreFragment.getViewModel().getEventLogger();
        eventLogger.eventTracker.logEvent(new AvatarClickEvent("more"));
        eventLogger.updateUserProperties(new NavigateUserProperties("MyProfile"));
        return Unit.INSTANCE;
    }

    public LogMyProfileClickAction(MoreFragmentHolder moreFragmentHolder) {
        // Arity 0 matches the Function0 this lambda implements.
        super(0);
        this.holder = moreFragmentHolder;
    }
}
