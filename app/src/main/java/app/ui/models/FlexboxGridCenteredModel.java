/*
 * Binds a list of child models for IconAndTextView rows into a FlexboxGridView that is built in
 * code rather than inflated. The models setter sets bit 0 and calls onMutation, and addTo refuses
 * the model until that bit is set. Binding against a previous model of the same class pushes the
 * list only when it differs by equals. The equals and hashCode methods cover the list, so changing
 * it after the model is added makes handlePreBind or handlePostBind report the change.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a FlexboxGridView that holds a list of child models for GridItemView. The list must be
 * set before the model is added.
 */
public class FlexboxGridCenteredModel extends EpoxyModel<FlexboxGridView>
		implements GeneratedModel<FlexboxGridView>, FlexboxGridCenteredModelBuilder {
	// Bit 0: models assigned
	public final BitSet assignedAttributes_Package = new BitSet(1);

	/**
	 * Holds whatever list was last passed to models, including null; it is not copied, so the
	 * caller's list is what gets compared and bound.
	 */
	@Nullable
	public List<? extends EpoxyModel<IconAndTextView>> models;

	public void handlePreBind(final EpoxyViewHolder epoxyHolder, final FlexboxGridView dataBindingModel,
			final int position) {
		// The check compares the model's current state with its state when it was added, and the
		// list is the only field that feeds that state here.
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.",
				position);
	}

	public void handlePostBind(final FlexboxGridView object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
				position);
	}

	@Override
	public void bind(FlexboxGridView object) {
		super.bind(object);
		// After reset the list is null, and that null is passed to the view.
		object.setModels(this.models);
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		addWithDebugValidation(epoxyController);
		// Bit 0 records only that models was called, so models(null) passes this check and null
		// later reaches the view.
		if (!assignedAttributes_Package.get(0)) {
			throw new IllegalStateException("A value is required for setModels");
		}
	}

	@Override
	public void bind(final FlexboxGridView object, EpoxyModel previousModel) {
		// A model of another class offers no fields to compare, so every property is pushed in
		// full.
		if (!(previousModel instanceof FlexboxGridCenteredModel)) {
			super.bind(object);
			object.setModels(this.models);
			return;
		}
		FlexboxGridCenteredModel that = (FlexboxGridCenteredModel) previousModel;
		super.bind(object);
		// Null-safe comparison by list equality: previous [a, b] and new [a, b] skip setModels
		// even as separate lists, while new [b, a] or a null on one side calls it.
		if (this.models != null
				? !this.models.equals(that.models)
				: that.models != null) {
			object.setModels(this.models);
		}
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View buildView(ViewGroup parent) {
		FlexboxGridView view = new FlexboxGridView(parent.getContext());
		// The grid fills the parent's width, and its height wraps its contents.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Sets the Epoxy id from text and returns the concrete model type so that further calls keep
	 * chaining.
	 */
	public FlexboxGridCenteredModel idText(CharSequence id) {
		super.id(id);
		return this;
	}

	public FlexboxGridCenteredModel models(List<? extends EpoxyModel<IconAndTextView>> models) {
		assignedAttributes_Package.set(0);
		// onMutation runs before the assignment, so if it throws, the stored list and the bit
		// already set stay as they are.
		onMutation();
		this.models = models;
		return this;
	}

	/**
	 * Same effect as idText, but returns the builder interface type.
	 */
	public FlexboxGridCenteredModelBuilder setIdText(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> id(CharSequence charSequence) {
		super.id(charSequence);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> id(CharSequence charSequence, long longKey) {
		super.id(charSequence,longKey);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> id(CharSequence charSequence, @android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) CharSequence[] charSequenceKey)	{
		super.id(charSequence,charSequenceKey);
		return this;
	}

	public EpoxyModel<FlexboxGridView> id(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) Number[] numberKey)	{
		super.id(numberKey);
		return this;
	}

	@Override
	public EpoxyModel<FlexboxGridView> layout(@LayoutRes int layoutRes) {
		// The view always comes from buildView, so a layout resource has no place in this model.
		throw new UnsupportedOperationException(
				"Layout resources are unsupported with programmatic views.");
	}

	public EpoxyModel<FlexboxGridView> show() {
		super.show();
		return this;
	}


	public EpoxyModel<FlexboxGridView> show(boolean show) {
		super.show(show);
		return this;
	}


	public EpoxyModel<FlexboxGridView> hide() {
		super.hide();
		return this;
	}

	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// The grid takes every span; in a 4-span grid, it occupies all 4.
		return totalSpanCount;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, FlexboxGridView object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, FlexboxGridView object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
	}

	public EpoxyModel<FlexboxGridView> spanSizeOverride(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) SpanSizeOverrideCallback callback)	{
		super.spanSizeOverride(callback);
		return this;
	}


	@Override
	public EpoxyModel<FlexboxGridView> reset() {
		this.assignedAttributes_Package.clear();
		// With the list null and bit 0 cleared, addTo fails until models are set again.
		this.models=null;
		super.reset();
		return this;
	}

	@Override
	public void unbind(FlexboxGridView object) {
		super.unbind(object);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FlexboxGridCenteredModel)) {
			return false;
		}
		// List equality means the child models' own equals and their order decide this result.
		if (!super.equals(o)) {
			return false;
		}
		FlexboxGridCenteredModel that = (FlexboxGridCenteredModel) o;
		if (models != null
				? !models.equals(that.models)
				: that.models != null) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The list prints through its own toString, which in turn prints each child model,
		// followed by the base model's text.
		return "FlexboxGridCenteredModel_{"
			+ "models_List=" + models
			+ "}" + super.toString();
	}

	@Override
	public int hashCode() {
		// The result is h*31^5 plus the list hash. An empty list hashes to 1 under List.hashCode,
		// so an empty list and null give different results.
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (models != null ? models.hashCode() : 0);
		return result;
	}



	@Override
	public int getDefaultLayout() {
		// Callers get the view through buildView; asking for a default layout fails in the same
		// way as layout does.
		throw new UnsupportedOperationException(
				"Layout resources are unsupported for views created programmatically.");
	}
}
