/*
 * Describes a full-width separator row for an Epoxy list, drawn by a SeparatorView built in code.
 * The model carries no values of its own, so binding only runs the base class steps. Equality,
 * hashing and the bind checks rest entirely on base state such as the id. addTo registers the
 * model and records that state, and the pre- and post-bind checks then fail if it changed.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SeparatorModel extends EpoxyModel implements GeneratedModel, SeparatorModelBuilder {
	
	public SeparatorModel() {
		super();
	}


	@Override
	public void bind(Object obj) {
		super.bind((SeparatorView) obj);
	}

	/**
	 * Fails with the given message if the id or other base state changed between addTo and
	 * binding.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, final Object view, final int position) {
		SeparatorView element = (SeparatorView) view;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * Repeats the check after binding, catching changes made during the bind call.
	 */
	@Override
	public void handlePostBind(final Object view, final int position) {
		SeparatorView element = (SeparatorView) view;
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(Object obj) {
		super.unbind((SeparatorView) obj);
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
	 * With no attributes to compare, both branches end in the base bind, so the previous model's
	 * type makes no difference to the outcome.
	 */
	@Override
	public void bind(Object obj, EpoxyModel previousModel) {
		SeparatorView node = (SeparatorView) obj;
		if (!(previousModel instanceof SeparatorModel)) {
			super.bind(node);
			return;
		}
		SeparatorModel that = (SeparatorModel) previousModel;
		super.bind(node);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Object obj) {
		super.onVisibilityStateChanged(visibilityState, (SeparatorView) obj);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object obj) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (SeparatorView) obj);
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
	 * Registers the model, then records the state that the bind checks compare against.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SeparatorModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	/**
	 * The four zero terms leave super.hashCode() times 923521, wrapping on overflow; no field of
	 * this class adds anything.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		return result;
	}

	@Override
	public String toString() {
		return "SeparatorModel_{" +
			"}" + super.toString();
	}

	@Override
	public EpoxyModel reset() {
		super.reset();
		return this;
	}

	/**
	 * Returns the full span count, for example 4 of 4, so the separator crosses the whole grid
	 * line.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	/**
	 * Implements SeparatorModelBuilder: sets the id from one key and returns the builder type.
	 */
	public SeparatorModelBuilder idSequence(CharSequence key) {
		super.id(key);
		return this;
	}

	/**
	 * The separator is as wide as the parent and as tall as its content.
	 */
	@Override
	public View buildView(ViewGroup parent) {
		SeparatorView view = new SeparatorView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return view;
	}

}
