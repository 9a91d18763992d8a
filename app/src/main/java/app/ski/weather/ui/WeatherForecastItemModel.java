/*
 * Epoxy model for one forecast cell: a WeatherForecastItemView sized to wrap its content, carrying
 * a sky id, a day name and a temperatures text. Setters record in requiredFlags which attributes
 * were given. addTo requires the day name and temperatures but lets the sky id stay unset, in
 * which case null is bound. Text is held as StringAttributeData and turned into a string with the
 * view's context only at bind time. On rebind each attribute is compared with the previous
 * model's, and only changed ones reach the view; equals and hashCode cover all three, so Epoxy's
 * diffing sees any change.
 */
package app.ski.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.elvavio.normerex.domain.model.ski.SkyId;

import java.util.BitSet;

public class WeatherForecastItemModel extends EpoxyModel<WeatherForecastItemView> implements GeneratedModel<WeatherForecastItemView> {
    /**
     * Bit 0 marks skyId, bit 1 dayName and bit 2 temperatures; only bits 1 and 2 are checked in
     * addTo.
     */
    public final BitSet requiredFlags = new BitSet(3);
    /**
     * Stays null unless setSkyId is called, and null is passed to the view as it is.
     */
    public SkyId skyId_SkyId = null;
    /**
     * Holds the value given to setDayName; it is resolved to text with the view's context on bind.
     */
    public StringAttributeData dayName_StringAttributeData = new StringAttributeData();
    /**
     * Holds the value given to setTemperatures; it is turned into text with the view's context on
     * bind.
     */
    public StringAttributeData temperatures_StringAttributeData = new StringAttributeData();

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(WeatherForecastItemView weatherForecastItemView) {
        super.bind(weatherForecastItemView);
        // The full bind sets every attribute, including a null sky id.
        weatherForecastItemView.setDayName(this.dayName_StringAttributeData.toString(weatherForecastItemView.getContext()));
        weatherForecastItemView.setTemperatures(this.temperatures_StringAttributeData.toString(weatherForecastItemView.getContext()));
        weatherForecastItemView.setSkyId(this.skyId_SkyId);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(WeatherForecastItemView weatherForecastItemView, EpoxyModel<?> previousModel) {
        // Without a previous model of this type nothing can be diffed, so this falls back to the
        // full bind.
        if (!(previousModel instanceof WeatherForecastItemModel)) {
            bind(weatherForecastItemView);
            return;
        }
        WeatherForecastItemModel that = (WeatherForecastItemModel) previousModel;
        // super.bind runs before the per-attribute updates, as in the full bind.
        super.bind(weatherForecastItemView);
        StringAttributeData stringAttributeData = this.dayName_StringAttributeData;
        // Each attribute uses the same test, which handles null on either side: the setter runs
        // when the values differ or exactly one is null, and is skipped when both match.
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(that.dayName_StringAttributeData)) {
                weatherForecastItemView.setDayName(this.dayName_StringAttributeData.toString(weatherForecastItemView.getContext()));
            }
        } else if (that.dayName_StringAttributeData != null) {
            weatherForecastItemView.setDayName(this.dayName_StringAttributeData.toString(weatherForecastItemView.getContext()));
        }
        StringAttributeData stringAttributeData2 = this.temperatures_StringAttributeData;
        if (stringAttributeData2 != null) {
            if (!stringAttributeData2.equals(that.temperatures_StringAttributeData)) {
                weatherForecastItemView.setTemperatures(this.temperatures_StringAttributeData.toString(weatherForecastItemView.getContext()));
            }
        } else if (that.temperatures_StringAttributeData != null) {
            weatherForecastItemView.setTemperatures(this.temperatures_StringAttributeData.toString(weatherForecastItemView.getContext()));
        }
        SkyId skyId = this.skyId_SkyId;
        if (skyId != null) {
            if (!skyId.equals(that.skyId_SkyId)) {
                weatherForecastItemView.setSkyId(this.skyId_SkyId);
            }
        } else if (that.skyId_SkyId != null) {
            weatherForecastItemView.setSkyId(this.skyId_SkyId);
        }
    }

    public WeatherForecastItemModel setDayName(CharSequence dayName) {
        // onMutation comes before the flag and value change, so Epoxy's check against editing an
        // already added model runs before anything is modified.
        onMutation();
        requiredFlags.set(1);
        this.dayName_StringAttributeData.setValue(dayName);
        return this;
    }

    public WeatherForecastItemModel setTemperatures(CharSequence temperatures) {
        onMutation();
        requiredFlags.set(2);
        this.temperatures_StringAttributeData.setValue(temperatures);
        return this;
    }

    public WeatherForecastItemModel setSkyId(SkyId skyId) {
        onMutation();
        // A null sky id still sets bit 0, though addTo never checks that bit.
        requiredFlags.set(0);
        this.skyId_SkyId = skyId;
        return this;
    }

    public WeatherForecastItemModel setIdText(CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        // Built in code with no attribute set and a zero default style attribute.
        WeatherForecastItemView view = new WeatherForecastItemView(parent.getContext(), null, 0);
        // -2 in both directions is WRAP_CONTENT, so the cell takes its content's size.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Both hooks hand the position to Epoxy's validation, with a message telling whether the
     * change came before or during bind.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, WeatherForecastItemView weatherForecastItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(WeatherForecastItemView weatherForecastItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> reset() {
        // With the flags cleared, a reset model must get setDayName and setTemperatures again
        // before addTo accepts it.
        this.requiredFlags.clear();
        this.skyId_SkyId = null;
        // Fresh StringAttributeData objects replace the old ones rather than clearing them, so the
        // model starts over with defaults.
        StringAttributeData defaultStringAttributeData = new StringAttributeData();
        this.dayName_StringAttributeData = defaultStringAttributeData;
        StringAttributeData defaultStringAttributeData2 = new StringAttributeData();
        this.temperatures_StringAttributeData = defaultStringAttributeData2;
        super.reset();
        return this;
    }

    /**
     * The hide, show, id and spanSizeOverride overrides only delegate and return this for
     * chaining.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Views are built in code, so a layout resource is refused; getDefaultLayout does the same.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<WeatherForecastItemView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(WeatherForecastItemView weatherForecastItemView) {
        super.unbind(weatherForecastItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, WeatherForecastItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidthPx, int visibleHeightPx, WeatherForecastItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidthPx, visibleHeightPx, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after super.addTo and addWithDebugValidation, so a missing day name or
        // temperatures throws only after the model was passed to the controller.
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setDayName");
        }
        if (!this.requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTemperatures");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeatherForecastItemModel)) {
            return false;
        }
        // Base model fields are compared first, then sky id, day name and temperatures, each
        // handling null on either side.
        if (!super.equals(o)) {
            return false;
        }
        WeatherForecastItemModel that = (WeatherForecastItemModel) o;
        if (this.skyId_SkyId != null) {
            if (!this.skyId_SkyId.equals(that.skyId_SkyId)) {
                return false;
            }
        } else if (that.skyId_SkyId != null) {
            return false;
        }
        if (this.dayName_StringAttributeData != null) {
            if (!this.dayName_StringAttributeData.equals(that.dayName_StringAttributeData)) {
                return false;
            }
        } else if (that.dayName_StringAttributeData != null) {
            return false;
        }
        if (this.temperatures_StringAttributeData != null) {
            if (!this.temperatures_StringAttributeData.equals(that.temperatures_StringAttributeData)) {
                return false;
            }
        } else if (that.temperatures_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms add nothing; the whole hash works out to ((h*31^4 + sky)*31 +
        // day)*31 + temp, with h from super. For example, h 0, sky 0, day 1 and temp 2 give
        // (0+1)*31+2 = 33, and int arithmetic wraps on overflow.
        int result2 = ((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.skyId_SkyId != null ? this.skyId_SkyId.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.dayName_StringAttributeData;
        int result3 = (result2 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.temperatures_StringAttributeData;
        return result3 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the three attributes, followed by the base model's toString.
        return "WeatherForecastItemModel_{skyId_SkyId=" + this.skyId_SkyId + ", dayName_StringAttributeData=" + this.dayName_StringAttributeData + ", temperatures_StringAttributeData=" + this.temperatures_StringAttributeData + "}" + super.toString();
    }
}
