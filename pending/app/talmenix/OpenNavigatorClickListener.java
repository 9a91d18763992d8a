/*
 * Click handler that opens the profile screen through the navigator of the view model of the
 * fragment held by the MenuFragmentHolder.
 */
package app.talmenix;

import android.view.View;

import com.elvavio.normerex.domain.model.user.UserProfile;

public final class OpenNavigatorClickListener implements View.OnClickListener {
  public final MenuFragmentHolder owner;

  public OpenNavigatorClickListener(MenuFragmentHolder owner, UserProfile profile) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    owner.fragment.getViewModel().getNavigator().openProfile();
  }
}
