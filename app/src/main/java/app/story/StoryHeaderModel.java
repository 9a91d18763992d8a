/*
 * Epoxy list model that carries six display attributes for a StoryHeaderView and pushes them onto
 * the view when Epoxy binds it. Builder-style setters store each value, flag it in a bit set and
 * call onMutation, and addTo then insists the logo was set before the model enters a controller.
 * When a previous model of the same class is given, bind calls only the view setters whose values
 * differ. equals and hashCode use the same comparison rules, so Epoxy's diffing agrees with
 * rebinding. The view is built in code, so layout resources are refused, and the row spans every
 * grid column.
 */
package app.story;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.user.UserProfile;

import java.util.BitSet;

public class StoryHeaderModel extends EpoxyModel<StoryHeaderView> implements GeneratedModel<StoryHeaderView>, StoryHeaderModelBuilder {
  /**
   * Bit i is set once the matching setter runs: 0 background, 1 logo, 2 back button visibility, 3
   * user profile, 4 badge count, 5 avatar listener. Only bit 1 is ever checked, in addTo.
   */
  public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  public Image backGroundImage_Image = null;

  public StoryHeaderView.ResortLogo logoImage_ResortLogo;

  public int backButtonVisibility_Int = 0;

  public UserProfile userProfile_UserProfile = null;

  public long badgeCount_Long = 0;

  public View.OnClickListener avatarClickListener_OnClickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final StoryHeaderView object, int position) {
    // Compares the model's current state with the state recorded when it was added to the
    // controller, so a setter called in between is reported together with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The logo is the one required attribute: a model built without logoImage(...) fails here,
    // after super.addTo has already run.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setLogoImage");
    }
  }

  @Override
  public void bind(final StoryHeaderView object) {
    // Full bind, used for a fresh view or a previous model of another class. Every attribute, null
    // ones included, is pushed, so no value from a recycled view survives.
    super.bind(object);
    object.setUserProfile(userProfile_UserProfile);
    object.setAvatarClickListener(avatarClickListener_OnClickListener);
    object.setBackGroundImage(backGroundImage_Image);
    object.setLogoImage(logoImage_ResortLogo);
    object.setBadgeCount(badgeCount_Long);
    object.setBackButtonVisibility(backButtonVisibility_Int);
  }

  @Override
  public void bind(final StoryHeaderView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof StoryHeaderModel)) {
      bind(object);
      return;
    }
    StoryHeaderModel that = (StoryHeaderModel) previousModel;
    super.bind(object);
    // Each attribute is reapplied only when it differs from the previous model. The null-safe
    // equals treats null to null as no change and null to a value as a change.
    if (userProfile_UserProfile != null ? !userProfile_UserProfile.equals(that.userProfile_UserProfile) : that.userProfile_UserProfile != null) {
      object.setUserProfile(userProfile_UserProfile);
    }
    // Listeners count as changed only when exactly one side is null, so replacing one non-null
    // listener with another leaves the view's current listener in place.
    if ((avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
      object.setAvatarClickListener(avatarClickListener_OnClickListener);
    }
    if (backGroundImage_Image != null ? !backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
      object.setBackGroundImage(backGroundImage_Image);
    }
    if (logoImage_ResortLogo != null ? !logoImage_ResortLogo.equals(that.logoImage_ResortLogo) : that.logoImage_ResortLogo != null) {
      object.setLogoImage(logoImage_ResortLogo);
    }
    // Primitives compare directly. For example, a badge going from 3 to 4 calls setBadgeCount(4),
    // while an unchanged visibility skips its setter.
    if (badgeCount_Long != that.badgeCount_Long) {
      object.setBadgeCount(badgeCount_Long);
    }
    if (backButtonVisibility_Int != that.backButtonVisibility_Int) {
      object.setBackButtonVisibility(backButtonVisibility_Int);
    }
  }

  @Override
  public void unbind(StoryHeaderView object) {
    super.unbind(object);
    // Only the avatar listener is cleared when the view is released. The other attributes stay on
    // the view until the next bind overwrites them.
    object.setAvatarClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoryHeaderView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoryHeaderView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public View buildView(ViewGroup parent) {
    StoryHeaderView v = new StoryHeaderView(parent.getContext());
    // Full width, with the height following the header's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * unsupported for views created programmatically.
   */
  @Override
  public EpoxyModel<StoryHeaderView> layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyModel<StoryHeaderView> reset() {
    // Clears the set-flags as well, so a reset model must have logoImage called again before addTo
    // accepts it.
    assignedAttributes_epoxyGeneratedModel.clear();
    backGroundImage_Image = null;
    logoImage_ResortLogo = null;
    backButtonVisibility_Int = 0;
    userProfile_UserProfile = null;
    badgeCount_Long = 0;
    avatarClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the header occupy a whole grid row, e.g. 3 of 3
    // columns.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoryHeaderModel)) return false;
    // The base model's own fields are compared first. The checks below then compare the six
    // attributes with the same rules bind uses to detect changes.
    if (!super.equals(o)) return false;
    StoryHeaderModel that = (StoryHeaderModel) o;
    if (backGroundImage_Image != null ? !backGroundImage_Image.equals(that.backGroundImage_Image) : that.backGroundImage_Image != null) {
      return false;
    }
    if (logoImage_ResortLogo != null ? !logoImage_ResortLogo.equals(that.logoImage_ResortLogo) : that.logoImage_ResortLogo != null) {
      return false;
    }
    if (backButtonVisibility_Int != that.backButtonVisibility_Int) {
      return false;
    }
    if (userProfile_UserProfile != null ? !userProfile_UserProfile.equals(that.userProfile_UserProfile) : that.userProfile_UserProfile != null) {
      return false;
    }
    if (badgeCount_Long != that.badgeCount_Long) {
      return false;
    }
    if ((avatarClickListener_OnClickListener == null) != (that.avatarClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms precede the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (backGroundImage_Image != null ? backGroundImage_Image.hashCode() : 0);
    result = 31 * result + (logoImage_ResortLogo != null ? logoImage_ResortLogo.hashCode() : 0);
    result = 31 * result + backButtonVisibility_Int;
    result = 31 * result + (userProfile_UserProfile != null ? userProfile_UserProfile.hashCode() : 0);
    // The long is folded into an int the way Long.hashCode does it: 5 stays 5, while 1L<<32
    // becomes 1 because its high half is XORed onto the low half.
    result = 31 * result + (int) (badgeCount_Long ^ (badgeCount_Long >>> 32));
    // Adds only 1 or 0 for the listener, matching equals, which compares it by nullness.
    result = 31 * result + (avatarClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six attributes and then appends the base model's own string.
    return "StoryHeaderModel_{" +
        "backGroundImage_Image=" + backGroundImage_Image +
        ", logoImage_ResortLogo=" + logoImage_ResortLogo +
        ", backButtonVisibility_Int=" + backButtonVisibility_Int +
        ", userProfile_UserProfile=" + userProfile_UserProfile +
        ", badgeCount_Long=" + badgeCount_Long +
        ", avatarClickListener_OnClickListener=" + avatarClickListener_OnClickListener +
        "}" + super.toString();
  }

  /**
   * Does the same as id(CharSequence) but is typed to return the builder interface, so call chains
   * stay on StoryHeaderModelBuilder.
   */
  public StoryHeaderModelBuilder withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> show() {
    // These overrides only narrow the return type so calls can be chained; the superclass does the
    // work.
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<StoryHeaderView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public StoryHeaderModel backGroundImage(Image backGroundImage) {
    // The bit is set first, then onMutation runs before the field is written. Passing null still
    // marks the attribute as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.backGroundImage_Image = backGroundImage;
    return this;
  }

  public StoryHeaderModel logoImage(StoryHeaderView.ResortLogo logoImage) {
    // Setting this bit, even with a null logo, is what satisfies the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.logoImage_ResortLogo = logoImage;
    return this;
  }

  public StoryHeaderModel backButtonVisibility(int backButtonVisibility) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.backButtonVisibility_Int = backButtonVisibility;
    return this;
  }

  public StoryHeaderModel userProfile(UserProfile userProfile) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.userProfile_UserProfile = userProfile;
    return this;
  }

  public StoryHeaderModel badgeCount(long badgeCount) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.badgeCount_Long = badgeCount;
    return this;
  }

  public StoryHeaderModel avatarClickListener(View.OnClickListener avatarClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.avatarClickListener_OnClickListener = avatarClickListener;
    return this;
  }
}
