/*
 * Handles a tap on the profile avatar by sending an avatar click event and a navigation user
 * property through the view model's event logger, then asking the navigator to open the profile;
 * the logging happens before navigation.
 */
package app.story;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.avatar.AvatarClickEvent;
import app.analytics.userproperties.NavigateUserProperties;

import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.story.StoryState;

/**
 * Logs the avatar click with source "story" and sets the navigation user property before opening
 * the profile.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final com.elvavio.normerex.ui.story.StoryFragment owner;

    /**
     * Only the fragment is kept; the state and detail arguments are ignored.
     */
    public ProfileClickListener(com.elvavio.normerex.ui.story.StoryFragment owner, StoryState ss, SyleNor resDet) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View event) {
        ResortEventDispatcher rl = this.owner.getViewModel().getEventLogger();
        AvatarClickEvent values = new AvatarClickEvent("story");
        rl.handler.onEvent(values);
        NavigateUserProperties params = new NavigateUserProperties("MyProfile");
        rl.sendValues(params);
        this.owner.getViewModel().getNavigator().openProfile();
    }
}
