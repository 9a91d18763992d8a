/*
 * Describes one navigation button row for an Epoxy list, built in code as a NavigationButtonView2
 * showing an icon, a title from a string resource, a selected state and a click listener. The
 * title must be set through title(int) before addTo, which otherwise throws; a bit in
 * assignedAttributes tracks whether it was set. Binding writes the icon, the selected flag, the
 * matching bold or normal title typeface, the listener and the resolved title into the view, and
 * unbind drops the listener. equals and hashCode cover all four values, the listener only by
 * whether it is set.
 */
package app.ui.models;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Row model for a NavigationButtonView2. Title is mandatory; icon, selected state and click
 * listener default to 0, false and null.
 */
public class NavigationButtonModel extends EpoxyModel implements GeneratedModel {
	/**
	 * Tracks which attributes were set since construction or reset; only bit 2, the title, is set
	 * or checked here.
	 */
	public final BitSet assignedAttributes = new BitSet(4);
	public int icon = (int) 0;
	public boolean selected = (boolean) false;
	public StringAttributeData title = new StringAttributeData();
	public View.OnClickListener clickListener = null;

	
	public NavigationButtonModel() {
		super();
	}


	/**
	 * Full bind; the title is resolved against the view's context, so a resource id is turned into
	 * text using that view's resources.
	 */
	public void bind(NavigationButtonView2 node) {
		super.bind(node);
		node.setIcon(icon);
		node.setSelected(selected);
		// Bold exactly when selected; the partial bind below repeats this pairing, so keep the two
		// in step.
		node.titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		node.setClickListener(clickListener);
		node.setTitle(title.toString(node.getContext()));
	}

	@Override
	public void bind(Object obj) {
		bind((NavigationButtonView2) obj);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, final Object view, final int position) {
		NavigationButtonView2 element = (NavigationButtonView2) view;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final Object view, final int position) {
		NavigationButtonView2 element = (NavigationButtonView2) view;
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Clearing the listener keeps a recycled view from firing, or holding on to, the previous
	 * row's listener.
	 */
	@Override
	public void unbind(Object obj) {
		NavigationButtonView2 node = (NavigationButtonView2) obj;
		super.unbind(node);
		node.setClickListener(null);
	}

	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getViewType() {
		return 0;
	}

	/**
	 * Only values that differ from the previous NavigationButtonModel are written. For example,
	 * going from selected false to true calls setSelected(true) and switches the title to bold.
	 * The listener is compared by presence alone: going from null to set, or back, rebinds it, but
	 * swapping one set listener for another does not.
	 */
	@Override
	public void bind(Object obj, EpoxyModel previousModel) {
		NavigationButtonView2 node = (NavigationButtonView2) obj;
		if (!(previousModel instanceof NavigationButtonModel)) {
			bind(node);
			return;
		}
		NavigationButtonModel that = (NavigationButtonModel) previousModel;
		super.bind(node);
		if (icon != that.icon) {
			node.setIcon(icon);
		}
		if (selected != that.selected) {
			node.setSelected(selected);
			node.titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			node.setClickListener(clickListener);
		}
		if (title != null ? !title.equals(that.title) : that.title != null) {
			node.setTitle(title.toString(node.getContext()));
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Object obj) {
		super.onVisibilityStateChanged(visibilityState, (NavigationButtonView2) obj);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object obj) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (NavigationButtonView2) obj);
	}

	/**
	 * Stores the resource id with no format arguments; the text is looked up only at bind time.
	 */
	public NavigationButtonModel title(int titleRes) {
		onMutation();
		// bit 2 records that the required title has been set
		this.assignedAttributes.set(2);
		this.title.setValue(titleRes, null);
		return this;
	}
	@Override
	public EpoxyModel layout(int layoutRes) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
 	}
	@Override
	public EpoxyModel show() {
		super.show();
		return this;
	}
	@Override
	public EpoxyModel show(boolean show) {
		super.show(show);
		return this;
	}
	@Override
	public EpoxyModel hide() {
		super.hide();
		return this;
	}
	@Override
	public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
		super.spanSizeOverride(callback);
		return this;
	}
	@Override
	public EpoxyModel id(CharSequence id) {
		super.id(id);
		return this;
	}
	@Override
	public EpoxyModel id(CharSequence key, CharSequence... others) {
		super.id(key, others);
		return this;
	}
	@Override
	public EpoxyModel id(CharSequence key, long secondaryKey) {
		super.id(key, secondaryKey);
		return this;
	}
	@Override
	public EpoxyModel id(Number... ids) {
		super.id(ids);
		return this;
	}
	@Override
	public EpoxyModel id(long id) {
		super.id(id);
		return this;
	}
	@Override
	public EpoxyModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	/**
	 * The required-title check runs after the model is registered and validated. It throws if
	 * title(int) was not called since construction or the last reset.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		if (!assignedAttributes.get(2)) {
			throw new IllegalStateException("A value is required for setTitle");
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NavigationButtonModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		NavigationButtonModel that = (NavigationButtonModel) o;
		if (icon != that.icon) {
			return false;
		}
		if (selected != that.selected) {
			return false;
		}
		if (title != null ? !title.equals(that.title) : that.title != null) {
			return false;
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	/**
	 * The boolean adds 1 or 0, and the listener adds 1 when set, matching equals, which ignores
	 * listener identity. For example, with icon 7 and selected true, the result is
	 * (prev*31+7)*31+1 before title is mixed in.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + icon;
		result = 31 * result + (selected ? 1 : 0);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "NavigationButtonModel_{" +
			"icon_Int=" + icon +
			", select_Boolean=" + selected +
			", title_StringAttributeData=" + title +
			", clickListener_OnClickListener=" + clickListener +
			"}" + super.toString();
	}

	/**
	 * Clearing assignedAttributes means a reused model must call title(int) again before addTo.
	 */
	@Override
	public EpoxyModel reset() {
		assignedAttributes.clear();
		icon = (int) 0;
		selected = (boolean) false;
		title = new StringAttributeData();
		clickListener = null;
		super.reset();
		return this;
	}

	/**
	 * Sets a composite id from several numbers and returns this for chaining.
	 */
	public NavigationButtonModel setIds(Number... id) {
		super.id(id);
		return this;
	}

	@Override
	public View buildView(ViewGroup parent) {
		// Passes null attributes and a zero default style; the view wraps its content in both
		// directions.
		NavigationButtonView2 view = new NavigationButtonView2(parent.getContext(), null, 0);
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return view;
	}

}
