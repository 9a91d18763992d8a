/*
 * Epoxy list model that builds a RoomServiceOrderItemView in code and pushes five values onto it:
 * active state, button visibility, button click listener, title and status text. Values are set
 * through chained setters before the model is added to an EpoxyController, and addTo rejects it
 * unless both title and status text were set, as tracked in setFlags. On a rebind from an earlier
 * RequestMadeModel only differing values are pushed, and equals and hashCode use the same fields
 * so Epoxy can tell when the model changed.
 */
package app.roomservice.rubric;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

public class RequestMadeModel extends EpoxyModel<RoomServiceOrderItemView> implements GeneratedModel<RoomServiceOrderItemView>, RubricModelBuilder {
    /**
     * Bits 2 (title) and 3 (status text) are the only ones set or checked here; reset clears all
     * of them.
     */
    public final BitSet setFlags = new BitSet(5);
    /**
     * Both flags default to false, so a model built without changing them binds an inactive item
     * with its button GONE.
     */
    public boolean active_Boolean = false;
    public boolean showButton_Boolean = false;
    /**
     * Holds text set by setTitle; turned into a string against the view's context at bind time.
     */
    public StringAttributeData title_StringAttributeData = new StringAttributeData();
    public StringAttributeData statusText_StringAttributeData = new StringAttributeData();
    /**
     * Null by default; bind hands it straight to the button, so null leaves the button with no
     * click handler.
     */
    public View.OnClickListener onButtonClicked_OnClickListener = null;

    /**
     * Runs before each bind and reports an error, quoting the position, if the model was mutated
     * after being added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RoomServiceOrderItemView object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation runs before any change so Epoxy can object to editing a model that is already
     * added; a null title throws IllegalArgumentException.
     */
    public RubricModelBuilder setTitle(@NonNull CharSequence title) {
        onMutation();
        this.setFlags.set(2);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Has no null check, unlike setTitle; any call marks bit 3 and so satisfies the requirement in
     * addTo.
     */
    public RubricModelBuilder setStatusText(CharSequence statusText) {
        onMutation();
        this.setFlags.set(3);
        this.statusText_StringAttributeData.setValue(statusText);
        return this;
    }

    @Override
    public RoomServiceOrderItemView buildView(@NonNull ViewGroup parent) {
        // The view is created in code with full parent width and height wrapping its content,
        // which is why getDefaultLayout and layout throw.
        RoomServiceOrderItemView v = new RoomServiceOrderItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(RoomServiceOrderItemView object) {
        super.bind(object);
        object.setActive(this.active_Boolean);
        object.button.setVisibility(this.showButton_Boolean ? View.VISIBLE : View.GONE);
        object.button.setOnClickListener(this.onButtonClicked_OnClickListener);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setStatusText(statusText_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(RoomServiceOrderItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RequestMadeModel)) {
            this.bind(object);
        } else {
            RequestMadeModel that = (RequestMadeModel)previousModel;
            super.bind(object);
            if (this.active_Boolean != that.active_Boolean) {
                object.setActive(this.active_Boolean);
            }

            if (this.showButton_Boolean != that.showButton_Boolean) {
                object.button.setVisibility(this.showButton_Boolean ? View.VISIBLE : View.GONE);
            }

            if ((this.onButtonClicked_OnClickListener == null) != (that.onButtonClicked_OnClickListener == null)) {
                object.button.setOnClickListener(this.onButtonClicked_OnClickListener);
            }
            if ((this.title_StringAttributeData != null) ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }
            if ((this.statusText_StringAttributeData != null) ? !this.statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
                object.setStatusText(statusText_StringAttributeData.toString(object.getContext()));
            }

        }
    }

    @Override
    public void unbind(RoomServiceOrderItemView object) {
        // Detaches the listener when the view is released so the recycled view stops calling into
        // this model's listener.
        super.unbind(object);
        object.button.setOnClickListener(null);
    }

    @Override
    public RequestMadeModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(@NonNull RoomServiceOrderItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RequestMadeModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RequestMadeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequestMadeModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RequestMadeModel show() {
        super.show();
        return this;
    }

    @Override
    public RequestMadeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestMadeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RequestMadeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestMadeModel id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequestMadeModel id(@NonNull CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public RequestMadeModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setStatusText");
        }
    }

    @Override
    public RequestMadeModel reset() {
        this.setFlags.clear();
        this.active_Boolean = false;
        this.showButton_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData();
        this.statusText_StringAttributeData = new StringAttributeData();
        this.onButtonClicked_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RequestMadeModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RequestMadeModel that = (RequestMadeModel)o;
            Objects.requireNonNull(that);

            if (this.active_Boolean != that.active_Boolean) {
                return false;
            } else if (this.showButton_Boolean != that.showButton_Boolean) {
                return false;
            } else if ((this.title_StringAttributeData != null) ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
                return false;
            } else if ((this.statusText_StringAttributeData != null) ? !this.statusText_StringAttributeData.equals(that.statusText_StringAttributeData) : that.statusText_StringAttributeData != null) {
                return false;
            } else {
                return (this.onButtonClicked_OnClickListener == null) == (that.onButtonClicked_OnClickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each term is multiplied by 31 once per later term, so flipping active changes the hash
        // by 31^4 = 923521 modulo int wrap-around; the four zero terms above only add factors of
        // 31, and the listener adds 1 or 0 by presence, as in equals.
        result = 31 * result + (this.active_Boolean ? 1 : 0);
        result = 31 * result + (this.showButton_Boolean ? 1 : 0);
        result = 31 * result + ((this.title_StringAttributeData != null) ? this.title_StringAttributeData.hashCode() : 0);
        result = 31 * result + ((this.statusText_StringAttributeData != null) ? this.statusText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.onButtonClicked_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestMadeModel_{");
        sb.append("active_Boolean=");
        sb.append(this.active_Boolean);
        sb.append(", ");
        sb.append("showButton_Boolean=");
        sb.append(this.showButton_Boolean);
        sb.append(", ");
        sb.append("title_StringAttributeData=");
        sb.append(this.title_StringAttributeData);
        sb.append(", ");
        sb.append("statusText_StringAttributeData=");
        sb.append(this.statusText_StringAttributeData);
        sb.append(", ");
        sb.append("onButtonClicked_OnClickListener=");
        sb.append(this.onButtonClicked_OnClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull RoomServiceOrderItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, @NonNull RoomServiceOrderItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
