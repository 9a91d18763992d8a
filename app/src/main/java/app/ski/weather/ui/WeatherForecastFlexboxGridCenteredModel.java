/*
 * Epoxy model that shows a SkiForecastListView spanning the full grid width and passes it a list
 * of nested forecast item models. Callers set the list with setModels and an id, then add the
 * model to a controller; addTo fails unless setModels was called since the last reset. On rebind
 * the previous model is compared, so the view's setModels runs only when the list changed. equals
 * and hashCode cover the list, so Epoxy's diffing notices a new one.
 */
package app.ski.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public class WeatherForecastFlexboxGridCenteredModel extends EpoxyModel<SkiForecastListView> implements GeneratedModel<SkiForecastListView>, WeatherForecastFlexboxGridCenteredModelBuilder {
    /**
     * Bit 0 records that setModels was called; addTo checks it and reset clears it.
     */
    public final BitSet requiredFlags = new BitSet(1);
    /**
     * Nested item models handed to the view on bind; they are compared with equals, so a list of
     * equal models counts as unchanged.
     */
    public List<? extends EpoxyModel<WeatherForecastItemView>> models;

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(SkiForecastListView skiForecastListView) {
        super.bind(skiForecastListView);
        skiForecastListView.setModels(this.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(SkiForecastListView skiForecastListView, EpoxyModel<?> previousModel) {
        // A missing or differently typed previous model gives nothing to compare against, so the
        // list is always pushed to the view.
        if (!(previousModel instanceof WeatherForecastFlexboxGridCenteredModel)) {
            super.bind(skiForecastListView);
            skiForecastListView.setModels(this.models);
            return;
        }
        WeatherForecastFlexboxGridCenteredModel that = (WeatherForecastFlexboxGridCenteredModel) previousModel;
        super.bind(skiForecastListView);
        List<? extends EpoxyModel<WeatherForecastItemView>> list = this.models;
        // Handles null on either side: setModels runs when exactly one list is null or the lists
        // differ, and is skipped when both are null or equal.
        if (list != null) {
            if (!list.equals(that.models)) {
                skiForecastListView.setModels(this.models);
            }
        } else if (that.models != null) {
            skiForecastListView.setModels(this.models);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(SkiForecastListView skiForecastListView) {
        super.unbind(skiForecastListView);
    }

    public WeatherForecastFlexboxGridCenteredModelBuilder setModels(List models) {
        this.requiredFlags.set(0);
        // onMutation is called before the field changes, so Epoxy's check against changing a model
        // after it was added runs first.
        onMutation();
        this.models = models;
        return this;
    }

    public WeatherForecastFlexboxGridCenteredModelBuilder setIdText(CharSequence idText) {
        super.id(idText);
        return this;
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
    public void handlePreBind(EpoxyViewHolder holder, SkiForecastListView skiForecastListView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(SkiForecastListView skiForecastListView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> reset() {
        // With the flag cleared, a reused model must get setModels again before addTo will accept
        // it.
        this.requiredFlags.clear();
        this.models = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        SkiForecastListView view = new SkiForecastListView(parent.getContext());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * The hide, show, id and spanSizeOverride overrides only delegate and return this, keeping the
     * return typed for chaining.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The view is built in code by buildView, so layout resources are refused here and in
     * getDefaultLayout.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<SkiForecastListView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, SkiForecastListView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidthPx, int visibleHeightPx, SkiForecastListView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidthPx, visibleHeightPx, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span makes the list occupy a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required check runs after super.addTo and addWithDebugValidation, so the
        // IllegalStateException comes only after the model was passed to the controller.
        addWithDebugValidation(controller);
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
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
        if (!(o instanceof WeatherForecastFlexboxGridCenteredModel)) {
            return false;
        }
        // super.equals compares the base model fields before the list is checked.
        if (!super.equals(o)) {
            return false;
        }
        WeatherForecastFlexboxGridCenteredModel that = (WeatherForecastFlexboxGridCenteredModel) o;
        if (this.models != null) {
            if (!this.models.equals(that.models)) {
                return false;
            }
        } else if (that.models != null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms add nothing, so this is super's hash times 31 to the fifth, plus the
        // list's hash; with a super hash of 1 and a null list the result is 28629151.
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        return result + (this.models != null ? this.models.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeatherForecastFlexboxGridCenteredModel_{models_List=" + this.models + "}" + super.toString();
    }
}
