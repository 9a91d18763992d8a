/*
 * Epoxy model that builds an InterventionCheckView in code and binds a required display name and
 * an optional Boolean change callback to it. A controller may add it only after setName has been
 * called, and the pre-bind and post-bind checks reject setter calls made after it was added.
 * Binding against a previous model of the same class pushes only the attributes that differ.
 * Unbind clears the callback so a recycled view keeps no link to the old listener.
 */
package app.liverequest.intervention;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class LiveRequestCheckItemModel extends EpoxyModel<InterventionCheckView> implements GeneratedModel<InterventionCheckView>, InterventionModelMarker {

    public StringAttributeData name;
    public Function1<? super Boolean, Unit> onChange;
    /**
     * Bit 0 records that setName was called; addTo requires it and reset clears it.
     */
    public final BitSet setFlags = new BitSet(2);

    public LiveRequestCheckItemModel() {
        this.name = new StringAttributeData();
        this.onChange = null;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final InterventionCheckView object, final int position) {
        // Epoxy compares the model with the state it recorded at addTo, so calling a setter after
        // adding makes this throw with the message shown.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(InterventionCheckView view) {
        super.unbind(view);
        // Without this, a recycled row could report toggles to the callback of a model that is no
        // longer bound to it.
        view.setOnChange(null);
    }

    @Override
    public int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource and asking for one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(final InterventionCheckView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void bind(final InterventionCheckView view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof LiveRequestCheckItemModel)) {
            bind(view);
            return;
        }

        LiveRequestCheckItemModel that = (LiveRequestCheckItemModel) previousModel;
        super.bind(view);

        // The name text is resolved against the view's context and set only when the
        // StringAttributeData differs from the previous model's.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            view.setName(name.toString(view.getContext()));
        }
        // Callbacks are compared only for presence, as in equals and hashCode, so swapping one
        // non-null callback for another does not call setOnChange here.
        if ((onChange == null) != (that.onChange == null)) {
            view.setOnChange(onChange);
        }
    }

    @Override
    public void bind(InterventionCheckView view) {
        super.bind(view);
        view.setName(name.toString(view.getContext()));
        view.setOnChange(onChange);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Row fills the parent's width and wraps its content's height.
        ViewGroup view = new InterventionCheckView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public InterventionModelMarker setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public InterventionModelMarker setName(CharSequence name) {
        // onMutation comes first so the added-state check sees every setter call, including one
        // that then throws for a null name.
        this.onMutation();
        setFlags.set(0);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        this.name.setValue(name);
        return this;
    }

    public InterventionModelMarker setOnChange(Function1<? super Boolean, Unit> onChange) {
        onMutation();
        this.onChange = onChange;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after super.addTo, so the exception is raised once the model has already been
        // handed to the controller.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setName");
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InterventionCheckView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InterventionCheckView view) {
        super.onVisibilityStateChanged(visibilityState, view);

    }


    @Override
    public LiveRequestCheckItemModel reset() {
        // Returns the model to its constructed state: flag cleared, empty name, no callback.
        setFlags.clear();
        name = new StringAttributeData();
        onChange = null;
        super.reset();
        return this;
    }

    public LiveRequestCheckItemModel hide() {
        super.hide();
        return this;
    }

    public LiveRequestCheckItemModel show() {
        super.show();
        return this;
    }

    public LiveRequestCheckItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    public LiveRequestCheckItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public LiveRequestCheckItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    public LiveRequestCheckItemModel id(CharSequence key, CharSequence... otherKeys) {

        super.id(key, otherKeys);
        return this;
    }

    public LiveRequestCheckItemModel id(long id) {
        super.id(id);
        return this;
    }

    public LiveRequestCheckItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Always spans the whole row. With 3 total spans it returns 3, whatever the position or item
     * count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    @Override
    public LiveRequestCheckItemModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public LiveRequestCheckItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public LiveRequestCheckItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveRequestCheckItemModel)) return false;
        if (!super.equals(o)) return false;

        LiveRequestCheckItemModel that = (LiveRequestCheckItemModel) o;

        if ((name != null ? !name.equals(that.name) : that.name != null)) return false;
        // Presence-only check; two different non-null callbacks count as equal.
        if ((onChange == null) != (that.onChange == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these four lines only multiplies the accumulator by 31, so a super hash h
        // becomes h·31⁴ before the name is mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // Adds 1 for any non-null callback, matching the presence rule in equals.
        result = 31 * result + (onChange != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the name is printed; the callback is left out.
        return "LiveRequestCheckItemModel_{" +
                "name_StringAttributeData=" + name +
                "}" + super.toString();
    }
}
