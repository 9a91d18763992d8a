/*
 * Describes one full-width weather header row for an Epoxy RecyclerView list. A caller fills the
 * area name, background image, forecast and click listener through the chained setters, then adds
 * the model to an EpoxyController, and addTo throws if no area name was set. When the row is
 * shown, buildView creates a WeatherHeaderView and bind copies the stored values onto it; given a
 * previous header model, only the fields that differ are pushed again. equals and hashCode cover
 * the same fields so Epoxy can tell whether a row changed, and unbind detaches the listener before
 * the view is reused.
 */
package app.ski.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ski.WeatherDayForecast;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * The type Weather header model.
 */
public class WeatherHeaderModel
    extends EpoxyModel<WeatherHeaderView>
    implements GeneratedModel<WeatherHeaderView>, WeatherForecastItemModelBuilder {
  // bit 2 marks that the required area name has been set
  public final BitSet setFlags = new BitSet(4);
  /**
   * The optional fields default to null and reach the view as null if never set; only areaName is
   * checked in addTo.
   */
  public Image backgroundImage = null;
  public WeatherDayForecast weatherData = null;
  /**
   * Holds the name so bind can resolve it against the view's Context with toString(Context); reset
   * swaps in a fresh empty holder.
   */
  public StringAttributeData areaName = new StringAttributeData();
  public View.OnClickListener areaClickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // The check runs after the model is added, and bit 2 is set only by setAreaName, so a model
    // built without a name fails here instead of at bind time.
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setAreaName");
    }
  }

  @Override
  public WeatherHeaderView buildView(ViewGroup parent) {
    WeatherHeaderView v = new WeatherHeaderView(parent.getContext());
    // The row takes the parent's full width and sizes its height to its content, since no layout
    // resource is involved.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Sets area click listener weather forecast item model builder.
   *
   * @param areaClickListener the area click listener
   * @return the weather forecast item model builder
   */
  public WeatherForecastItemModelBuilder setAreaClickListener(View.OnClickListener areaClickListener) {
    // onMutation runs before the field changes so Epoxy's validation can catch a change made after
    // the model was added to a controller.
    this.onMutation();
    this.areaClickListener = areaClickListener;
    return this;
  }

  /**
   * Sets area name.
   *
   * @param areaName the area name
   * @return the weather forecast item model builder
   */
  public WeatherForecastItemModelBuilder setAreaName(java.lang.CharSequence areaName) {
    this.onMutation();
    this.setFlags.set(2);
    // A null name throws IllegalArgumentException; any other CharSequence is stored as is and
    // turned into text only when bound.
    if (areaName == null) {
      throw new IllegalArgumentException("areaName cannot be null");
    } else {
      this.areaName.setValue(areaName);
    }

    return this;
  }

  /**
   * Set back ground image weather forecast item model builder.
   *
   * @param backgroundImage the back ground image
   * @return the weather forecast item model builder
   */
  public WeatherForecastItemModelBuilder setBackGroundImage(Image backgroundImage) {
    this.onMutation();
    this.backgroundImage = backgroundImage;
    return this;

  }

  @Override
  public void handlePostBind(final WeatherHeaderView object, int position) {
    // Runs after bind and throws if the model's state no longer matches what was recorded when it
    // was added, meaning bind code mutated it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final WeatherHeaderView object, final int position) {
    // Same check before binding, catching changes made between adding the model and binding its
    // view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public WeatherHeaderModel hide() {
    super.hide();
    return this;
  }

  /**
   * Sets a CharSequence id like id(CharSequence) but returns the builder interface, so it chains
   * with the other setters.
   */
  public WeatherForecastItemModelBuilder setId(java.lang.CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public WeatherHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  public WeatherForecastItemModelBuilder setWeatherData(WeatherDayForecast weatherData) {
    this.onMutation();
    this.weatherData = weatherData;
    return this;
  }

  @Override
  public WeatherHeaderModel layout(int LAYOUT_RES) {
    // Views come from buildView in code, so a layout resource id is refused; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, WeatherHeaderView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherHeaderView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WeatherHeaderModel reset() {
    // Clearing every flag means a reset model fails addTo until setAreaName is called again;
    // super.reset then resets the base EpoxyModel state.
    this.setFlags.clear();
    this.backgroundImage = null;
    this.weatherData = null;
    this.areaName = new StringAttributeData();
    this.areaClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public WeatherHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public WeatherHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherHeaderModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(WeatherHeaderView view) {
    super.unbind(view);
    // Drops the listener so a recycled view does not keep calling this model's callback.
    view.setAreaClickListener(null);
  }

  @Override
  public WeatherHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeatherHeaderModel id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherHeaderModel id(java.lang.CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeatherHeaderModel id(java.lang.CharSequence key1, java.lang.CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeatherHeaderModel id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(WeatherHeaderView view) {
    super.bind(view);

    // A full bind pushes every field, nulls included, so a reused view shows nothing left over
    // from its previous row.
    view.setAreaClickListener(areaClickListener);
    view.setBackGroundImage(this.backgroundImage);
    view.setAreaName(areaName.toString(view.getContext()));
    view.setWeatherData(weatherData);
  }

  @Override
  public void bind(final WeatherHeaderView object, EpoxyModel<?> previousModel) {
    // With no previous header model there is nothing to diff against, so the full bind is used.
    if (!(previousModel instanceof WeatherHeaderModel)) {
      bind(object);
      return;
    }
    WeatherHeaderModel that = (WeatherHeaderModel) previousModel;
    super.bind(object);

    // Listeners are compared only by whether they are null, the same rule equals uses; for
    // example, replacing one non-null listener with another leaves the view's listener as it was.
    if ((areaClickListener == null) != (that.areaClickListener == null)) {
      object.setAreaClickListener(areaClickListener);
    }
    // Pushes the image when exactly one side is null, or when both are non-null and not equal.
    if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage)
        : that.backgroundImage != null) {
      object.setBackGroundImage(backgroundImage);
    }
    // The name holders compare by value, so the same text set again through a new holder is not
    // rebound.
    if (areaName != null ? !areaName.equals(that.areaName) : that.areaName != null) {
      object.setAreaName(areaName.toString(object.getContext()));
    }
    if (weatherData != null ? !weatherData.equals(that.weatherData) : that.weatherData != null) {
      object.setWeatherData(weatherData);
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
    if (!(o instanceof WeatherHeaderModel)) {
      return false;
    }
    // super.equals compares the base model state first; only then are the fields checked.
    if (!super.equals(o)) {
      return false;
    }
    WeatherHeaderModel that = (WeatherHeaderModel) o;
    if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null) {
      return false;
    }
    if (weatherData != null ? !weatherData.equals(that.weatherData) : that.weatherData != null) {
      return false;
    }
    if (areaName != null ? !areaName.equals(that.areaName) : that.areaName != null) {
      return false;
    }
    if ((areaClickListener == null) != (that.areaClickListener == null)) {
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
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    result = 31 * result + (weatherData != null ? weatherData.hashCode() : 0);
    result = 31 * result + (areaName != null ? areaName.hashCode() : 0);
    // The listener adds 1 or 0 only, consistent with equals comparing listeners by presence.
    result = 31 * result + (areaClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the field values, followed by the base model's own string.
    return "WeatherHeaderModel_{" +
        "backGroundImage_Image=" + backgroundImage +
        ", weatherData_WeatherDayForecast=" + weatherData +
        ", areaName_StringAttributeData=" + areaName +
        ", areaClickListener_OnClickListener=" + areaClickListener +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout resource id, since layouts are unsupported for these views.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid; for example, with 3 columns it takes all 3 at any
    // position.
    return totalSpanCount;
  }
}
