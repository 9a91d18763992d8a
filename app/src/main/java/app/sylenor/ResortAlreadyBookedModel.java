/*
 * Epoxy model that builds a ResortAlreadyBookedView in code and wires one login click listener
 * onto it. The listener is its only state: the loginClickListener builder sets it, bind pushes it
 * to the view, unbind clears it from the view and reset clears it from the model. Equality and
 * hash look only at whether a listener is set, and Epoxy's debug validation compares that hash, so
 * the listener must be set before the model is added to a controller.
 */
package app.sylenor;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ResortAlreadyBookedModel extends EpoxyModel<ResortAlreadyBookedView> implements GeneratedModel<ResortAlreadyBookedView>, ResortAlreadyBookedModelBuilder {
    /**
     * Null until loginClickListener is called; bind passes a null value straight to the view.
     */
    public View.OnClickListener loginClickListener_OnClickListener = null;

    public ResortAlreadyBookedModel() {
    }


    public void bind(ResortAlreadyBookedView view) {
        super.bind(view);
        view.setLoginClickListener(this.loginClickListener_OnClickListener);
    }


    /**
     * Used when Epoxy reuses a view that last showed previousModel; a previous model of another
     * type gets a full bind.
     */
    public void bind(ResortAlreadyBookedView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ResortAlreadyBookedModel)) {
            super.bind(view);
            view.setLoginClickListener(this.loginClickListener_OnClickListener);
            return;
        }

        ResortAlreadyBookedModel that = (ResortAlreadyBookedModel) previousModel;
        super.bind(view);
        // Listeners are only compared by whether they are set.
        if ((this.loginClickListener_OnClickListener == null) != (that.loginClickListener_OnClickListener == null)) {
            view.setLoginClickListener(this.loginClickListener_OnClickListener);
        }
    }

    
    public View buildView(ViewGroup parent) {
        ResortAlreadyBookedView v = new ResortAlreadyBookedView(parent.getContext());
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills the parent's
        // width and its height fits its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(long id) {
        super.id(id);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(CharSequence key) {
        super.id(key);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(CharSequence key, CharSequence... secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> id(Number... ids) {
        super.id(ids);
        return this;
    }

    
    /**
     * Same as id(CharSequence), but typed as the builder interface so builder calls can keep
     * chaining.
     */
    public ResortAlreadyBookedModelBuilder setIdText(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> layout(int layoutRes) {
        // Views come from buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    
    public EpoxyModel<ResortAlreadyBookedView> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    
    public EpoxyModel<ResortAlreadyBookedView> show() {
        super.show();
        return this;
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash at the time it is added, which handlePreBind and handlePostBind
        // later compare against.
        addWithDebugValidation(controller);
    }


    public EpoxyModel<ResortAlreadyBookedView> hide() {
        super.hide();
        return this;
    }

    
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item take a whole row in a grid layout.
        return totalSpanCount;
    }


    public EpoxyModel<ResortAlreadyBookedView> reset() {
        // Clearing the listener makes a reset model compare equal to a fresh one.
        this.loginClickListener_OnClickListener = null;

        super.reset();
        return this;
    }

    
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    
    public EpoxyModel<ResortAlreadyBookedView> show(boolean show) {
        super.show(show);
        return this;
    }

    

    
    public void handlePreBind(EpoxyViewHolder holder, ResortAlreadyBookedView view, int position) {
        // Throws if the listener's set-or-unset state changed after the model was added, since
        // that changes the hash recorded then.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public void handlePostBind(ResortAlreadyBookedView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ResortAlreadyBookedView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ResortAlreadyBookedView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(ResortAlreadyBookedView object) {
        super.unbind(object);
        // Drops the listener so a recycled view does not keep holding or invoking this model's
        // listener.
        object.setLoginClickListener(null);
    }

    
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Only whether a listener is set counts, matching equals, so two different listeners give
        // the same hash.
        result = 31 * result + (loginClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }


    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResortAlreadyBookedModel)) return false;
        if (!super.equals(o)) return false;
        ResortAlreadyBookedModel that = (ResortAlreadyBookedModel) o;
        if ((loginClickListener_OnClickListener == null) != (that.loginClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    
    public String toString() {
        return "ResortAlreadyBookedModel_{" +
                "loginClickListener_OnClickListener=" + loginClickListener_OnClickListener +
                "}" + super.toString();
    }

    public int getViewType() {
        // Zero lets Epoxy assign this model's view type at run time instead of taking it from a
        // layout.
        return 0;
    }


    public ResortAlreadyBookedModelBuilder loginClickListener(View.OnClickListener loginClickListener) {
        // onMutation runs first, so a change made after the model was added to a controller is
        // reported before the field is written.
        onMutation();
        this.loginClickListener_OnClickListener = loginClickListener;
        return this;
    }
}
