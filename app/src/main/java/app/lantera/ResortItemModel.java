/*
 * Describes one full-width resort row for an Epoxy list: it builds a ResortItemView in code and
 * carries a name, country, rating, image, enabled flag and two click listeners onto it. A
 * controller calls the chained setters, each of which marks its bit in assignedFields and reports
 * the change to Epoxy, then calls addTo, which demands a name and a country. Epoxy checks before
 * and after binding that the hash has not moved since adding, binds fully or by diff against the
 * previous model, and clears both listeners on unbind. equals and hashCode drive both that diffing
 * and that validation.
 */
package app.lantera;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.Image;

import java.util.BitSet;
import java.util.Objects;

public class ResortItemModel extends EpoxyModel<ResortItemView>
    implements GeneratedModel<ResortItemView>,
        ResortItemModelBuilder {

  /**
   * One bit per attribute: 0 rating, 1 image, 2 resortEnabled, 3 name, 4 country, 5 clickListener,
   * 6 discoverClickListener; only bits 3 and 4 are checked, in addTo.
   */
  public final BitSet assignedFields = new BitSet(7);

  /**
   * When a setter is never called, bind applies these defaults: rating 0, no image, resort
   * disabled, no listeners.
   */
  public int rating = 0;

  public Image image = null;

  public boolean resortEnabled = false;

  /**
   * name and country start as empty StringAttributeData and are filled in place by their setters;
   * reset swaps in new instances.
   */
  public StringAttributeData name = new StringAttributeData();

  public StringAttributeData country = new StringAttributeData();

  public View.OnClickListener clickListener = null;

  public View.OnClickListener discoverClickListener = null;

  public ResortItemModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is registered, and a missing name is reported before a missing country,
    // so a row lacking both fails on name.
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedFields.get(4)) {
      throw new IllegalStateException("A value is required for setCountry");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    ResortItemView view = new ResortItemView(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder, ResortItemView view, int position) {
    // Throws if any setter ran after addTo, because the hash recorded when adding no longer
    // matches.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ResortItemView view, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ResortItemModel)) {
      bind(view);
      return;
    }
    ResortItemModel that = (ResortItemModel) previousModel;
    // Diff bind: each attribute is pushed only when it differs from the previous row; for example,
    // if only rating went from 3 to 4, setRating(4) is the one call made.
    super.bind(view);
    if (name != null ? !name.equals(that.name) : that.name != null) {
      view.setName(name.toString(view.getContext()));
    }
    if (country != null ? !country.equals(that.country) : that.country != null) {
      view.setCountry(country.toString(view.getContext()));
    }
    // Listeners are compared by nullness, so swapping one non-null listener for another does not
    // reach the view here.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if (rating != that.rating) {
      view.setRating(rating);
    }
    if (resortEnabled != that.resortEnabled) {
      view.setResortEnabled(resortEnabled);
    }
    // Compared with Image.equals, so an equal but distinct Image is not set again.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      view.setImage(image);
    }
    if ((discoverClickListener == null) != (that.discoverClickListener == null)) {
      view.setDiscoverClickListener(discoverClickListener);
    }
  }

  @Override
  public void bind(ResortItemView view) {
    // Full bind, used on first display or after a model of another type; every attribute,
    // including a null image, is passed to the view as is.
    super.bind(view);
    view.setName(name.toString(view.getContext()));
    view.setCountry(country.toString(view.getContext()));
    view.setClickListener(clickListener);
    view.setRating(rating);
    view.setResortEnabled(resortEnabled);
    view.setImage(image);
    view.setDiscoverClickListener(discoverClickListener);
  }

  @Override
  public void handlePostBind(final ResortItemView view, int position) {
    // Catches changes made to the model from inside a bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ResortItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      ResortItemView view) {
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(ResortItemView view) {
    super.unbind(view);
    // Clearing both listeners keeps a recycled view from calling back into this row; the displayed
    // values stay until the next bind overwrites them.
    view.setClickListener(null);
    view.setDiscoverClickListener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  public ResortItemModelBuilder idString(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * name and country call onMutation before setting their bit, while the other setters do it
   * after; in both, a null argument throws after the bit is already set.
   */
  public ResortItemModelBuilder country(CharSequence country) {
    onMutation();
    assignedFields.set(4);
    if (country == null) {
      throw new IllegalArgumentException("country cannot be null");
    }
    // store the text itself and clear any string or plural resource
    StringAttributeData data = this.country;
    data.setValue(country);
    return this;
  }

  public ResortItemModelBuilder name(CharSequence name) {
    onMutation();
    assignedFields.set(3);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // store the text itself and clear any string or plural resource
    StringAttributeData data = this.name;
    data.setValue(name);
    return this;
  }

  /**
   * rating, image and resortEnabled accept any value, including a null image, and never throw on
   * their own input.
   */
  public ResortItemModelBuilder rating(int rating) {
    assignedFields.set(0);
    onMutation();
    this.rating = rating;
    return this;
  }

  public ResortItemModelBuilder image(Image image) {
    assignedFields.set(1);
    onMutation();
    this.image = image;
    return this;
  }

  public ResortItemModelBuilder resortEnabled(boolean resortEnabled) {
    assignedFields.set(2);
    onMutation();
    this.resortEnabled = resortEnabled;
    return this;
  }

  /**
   * Either listener may be null, which bind passes on and which counts as a different state from a
   * set listener.
   */
  public ResortItemModelBuilder clickListener(View.OnClickListener clickListener) {
    assignedFields.set(5);
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public ResortItemModelBuilder discoverClickListener(View.OnClickListener discoverClickListener) {
    assignedFields.set(6);
    onMutation();
    this.discoverClickListener = discoverClickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResortItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ResortItemModel that = (ResortItemModel) o;
    Objects.requireNonNull(that);
    // For example, two rows identical except that one has a null clickListener and the other a
    // listener are unequal, while two different non-null listeners compare equal.
    if (rating != that.rating) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (resortEnabled != that.resortEnabled) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (country != null ? !country.equals(that.country) : that.country != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((discoverClickListener == null) != (that.discoverClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: rating adds its value, image, name and country add their hashes or 0 when
    // null, the flag adds 1 or 0, and each listener adds 1 only when set.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + rating;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (resortEnabled ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (discoverClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResortItemModel_{"
        + "rating_Int="
        + rating
        + ", image_Image="
        + image
        + ", resortEnabled_Boolean="
        + resortEnabled
        + ", name_StringAttributeData="
        + name
        + ", country_StringAttributeData="
        + country
        + ", clickListener_OnClickListener="
        + clickListener
        + ", discoverClickListener_OnClickListener="
        + discoverClickListener
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyModel<ResortItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<ResortItemView> layout(int layoutRes) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 2-span grid it returns 2 and the row fills the width.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<ResortItemView> reset() {
    // Restores all defaults, gives name and country fresh instances, and then lets super reset its
    // own state.
    assignedFields.clear();
    rating = 0;
    image = null;
    resortEnabled = false;
    name = new StringAttributeData();
    country = new StringAttributeData();
    clickListener = null;
    discoverClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The id overloads delegate to super and only narrow the return type for chaining; the id feeds
   * super's equals and hashCode.
   */
  @Override
  public EpoxyModel<ResortItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ResortItemView> id(Number... ids) {
    super.id(ids);
    return this;
  }
}
