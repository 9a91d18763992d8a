/*
 * Models one full-width row showing accumulation, wind and visibility text. Each value sits in a
 * StringAttributeData, so it can be literal text or a string resource that is resolved at bind
 * time. All three values must be set through their setters before the model is added to an
 * EpoxyController, or addTo throws. bind writes all three texts to a WeatherParametersView, and
 * the diffing bind rewrites only the texts whose holders differ from the previous model's; equals
 * and hashCode cover the same three fields.
 */
package app.ski.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * The type Weather parameters row model.
 */
public class WeatherParametersRowModel
    extends EpoxyModel<WeatherParametersView>
    implements GeneratedModel<WeatherParametersView>, WeatherParametersRowModelBuilder {
  // bits 0, 1 and 2 mark that accumulation, wind and visibility have been set
  public final BitSet setFlags = new BitSet(3);
  /**
   * Each holder starts empty and is resolved with the view's Context in bind, so a resource id
   * becomes text only at that point.
   */
  public StringAttributeData accumulation = new StringAttributeData();
  public StringAttributeData wind = new StringAttributeData();
  public StringAttributeData visibility = new StringAttributeData();

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // The checks run in the order wind, accumulation, visibility, so when several are unset the
    // message names wind first.
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setWind");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setAccumulation");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setVisibility");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The row fills the parent's width and wraps its height, with the view created in code.
    WeatherParametersView v = new WeatherParametersView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Sets accumulation.
   *
   * @param accumulation the accumulation
   * @return the weather parameters row model builder
   */
  public WeatherParametersRowModelBuilder setAccumulation(java.lang.CharSequence accumulation) {
    this.onMutation();
    this.setFlags.set(0);
    // Stores literal text and sets bit 0, the flag addTo checks for accumulation.
    this.accumulation.setValue(accumulation);
    return this;
  }

  public WeatherParametersRowModelBuilder setId(java.lang.CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  /**
   * Sets visibility.
   *
   * @param visibility the visibility string resource
   * @return the weather parameters row model builder
   */
  public WeatherParametersRowModelBuilder setVisibility(int visibility) {
    this.onMutation();
    this.setFlags.set(2);
    // Stores a string resource id with no format arguments; the text is looked up only when bound,
    // through the view's Context.
    this.visibility.setValue(visibility, null);
    return this;
  }

  @Override
  public void handlePostBind(final WeatherParametersView object, int position) {
    // Throws if bind changed the model compared with the state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final WeatherParametersView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);

  }

  @Override
  public WeatherParametersRowModel hide() {
    super.hide();
    return this;
  }

  /**
   * Sets wind.
   *
   * @param wind the wind
   * @return the weather parameters row model builder
   */
  public WeatherParametersRowModelBuilder setWind(java.lang.CharSequence wind) {
    this.onMutation();
    // Bit 1 marks wind as set, and it is the first flag addTo checks.
    this.setFlags.set(1);
    this.wind.setValue(wind);
    return this;
  }

  @Override
  public WeatherParametersRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeatherParametersRowModel layout(int LAYOUT_RES) {
    // Views are created in buildView, so a layout resource id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, WeatherParametersView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherParametersView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WeatherParametersRowModel reset() {
    // Clearing all three flags means a reset row needs every setter called again before it can be
    // added.
    this.setFlags.clear();
    this.accumulation = new StringAttributeData();
    this.wind = new StringAttributeData();
    this.visibility = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public WeatherParametersRowModel show() {
    super.show();
    return this;
  }

  @Override
  public WeatherParametersRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherParametersRowModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(WeatherParametersView view) {
    // The row holds no listeners, so unbinding only runs the base step.
    super.unbind(view);
  }

  @Override
  public WeatherParametersRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeatherParametersRowModel id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherParametersRowModel id(java.lang.CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeatherParametersRowModel id(java.lang.CharSequence key1, java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeatherParametersRowModel id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(WeatherParametersView view) {
    super.bind(view);

    // A full bind resolves all three texts against the view's Context and sets them.
    view.setWind(wind.toString(view.getContext()));
    view.setAccumulation(accumulation.toString(view.getContext()));
    view.setVisibility(visibility.toString(view.getContext()));
  }

  @Override
  public void bind(final WeatherParametersView object, EpoxyModel<?> previousModel) {
    // With no previous row model of this class there is nothing to compare, so every text is set.
    if (!(previousModel instanceof WeatherParametersRowModel)) {
      bind(object);
      return;
    }
    WeatherParametersRowModel that = (WeatherParametersRowModel) previousModel;
    super.bind(object);

    // Holders compare by value; for example, a wind holder equal to the previous model's is
    // skipped and the view keeps its text.
    if (wind != null ? !wind.equals(that.wind) : that.wind != null) {
      object.setWind(wind.toString(object.getContext()));
    }
    if (accumulation != null ? !accumulation.equals(that.accumulation)
        : that.accumulation != null) {
      object.setAccumulation(accumulation.toString(object.getContext()));
    }
    if (visibility != null ? !visibility.equals(that.visibility) : that.visibility != null) {
      object.setVisibility(visibility.toString(object.getContext()));
    }
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeatherParametersRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WeatherParametersRowModel that = (WeatherParametersRowModel) o;
    // Every field is compared by value after the base state matches.
    if (accumulation != null ? !accumulation.equals(that.accumulation) : that.accumulation != null) {
      return false;
    }
    if (wind != null ? !wind.equals(that.wind) : that.wind != null) {
      return false;
    }
    if (visibility != null ? !visibility.equals(that.visibility) : that.visibility != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (accumulation != null ? accumulation.hashCode() : 0);
    result = 31 * result + (wind != null ? wind.hashCode() : 0);
    result = 31 * result + (visibility != null ? visibility.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeatherParametersRowModel_{" +
        "accumulation_StringAttributeData=" + accumulation +
        ", wind_StringAttributeData=" + wind +
        ", visibility_StringAttributeData=" + visibility +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, since layout resources are unsupported here.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column; with 2 columns the row takes both.
    return totalSpanCount;
  }
}
