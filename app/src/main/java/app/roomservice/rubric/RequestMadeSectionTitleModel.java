/*
 * Epoxy list model that builds a RequestMadeSectionTitleView in code and binds one title onto it.
 * The title comes from a string resource or from text; both setters write the same
 * StringAttributeData and mark bit 0 of setFlags, so the later call wins, and addTo refuses the
 * model if neither ran. Rebinding over a previous model of the same class pushes the title only
 * when it changed, and equals and hashCode rely on that same title.
 */
package app.roomservice.rubric;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

public class RequestMadeSectionTitleModel extends EpoxyModel<RequestMadeSectionTitleView> implements GeneratedModel<RequestMadeSectionTitleView>, RequestMadeSectionTitleBuilder {
    /**
     * Bit 0 records that a title was set by either setter; reset clears it.
     */
    public final BitSet setFlags = new BitSet(1);
    /**
     * Holds a resource id or literal text until bind resolves it with the view's context.
     */
    public StringAttributeData title_StringAttributeData = new StringAttributeData();

    /**
     * Stores the resource id with no format arguments; the string is looked up only at bind time.
     * Replaces text from any earlier setTitle.
     */
    public RequestMadeSectionTitleBuilder setTitleRes(@StringRes int title) {
        onMutation();
        this.setFlags.set(0);

        this.title_StringAttributeData.setValue(title, (Object[])null);
        return this;
    }

    /**
     * A null title throws IllegalArgumentException; otherwise replaces any resource from an
     * earlier setTitleRes.
     */
    public RequestMadeSectionTitleBuilder setTitle(@NonNull CharSequence title) {
        onMutation();
        this.setFlags.set(0);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public RequestMadeSectionTitleView buildView(@NonNull ViewGroup parent) {
        RequestMadeSectionTitleView v = new RequestMadeSectionTitleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(RequestMadeSectionTitleView object) {
        super.bind(object);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(RequestMadeSectionTitleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RequestMadeSectionTitleModel)) {
            this.bind(object);
        } else {
            RequestMadeSectionTitleModel that = (RequestMadeSectionTitleModel)previousModel;
            super.bind(object);
            if ((this.title_StringAttributeData != null) ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }

        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RequestMadeSectionTitleView object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(@NonNull RequestMadeSectionTitleView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RequestMadeSectionTitleModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RequestMadeSectionTitleModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RequestMadeSectionTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel id(@NonNull CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public RequestMadeSectionTitleModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }

    }

    @Override
    public RequestMadeSectionTitleModel reset() {
        this.setFlags.clear();

        this.title_StringAttributeData = new StringAttributeData();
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
        } else if (!(o instanceof RequestMadeSectionTitleModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RequestMadeSectionTitleModel that = (RequestMadeSectionTitleModel)o;
            Objects.requireNonNull(that);
            if ((this.title_StringAttributeData != null) ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
                return false;
            } else {
                return true;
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
        result = 31 * result + ((this.title_StringAttributeData != null) ? this.title_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestMadeSectionTitleModel_{");
        sb.append("title_StringAttributeData=");
        sb.append(this.title_StringAttributeData);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(RequestMadeSectionTitleView object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull RequestMadeSectionTitleView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, @NonNull RequestMadeSectionTitleView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
