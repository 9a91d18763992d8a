/*
 * Epoxy model that creates a Margin10View in code and has no attributes of its own, so binding,
 * equality and hashing rest entirely on the EpoxyModel base class. A controller adds it through
 * addTo, which also registers it for debug validation. handlePreBind and handlePostBind then check
 * around each bind that the model was not changed after being added. Builder-style overrides such
 * as id, show, hide and spanSizeOverride forward to the base class and return this so that calls
 * can be chained.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class Margin10Model extends EpoxyModel<Margin10View>
		implements GeneratedModel<Margin10View>, Margin10ModelBuilder {

	/**
	 * Runs before bind. The base-class check fails for this adapter position if the model's state
	 * no longer matches what was recorded when it was added.
	 */
	public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Margin10View dataBindingModel,
			final int position) {
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.",
				position);
	}

	/**
	 * Runs after bind and repeats the check, so a change made inside bind itself is reported with
	 * its own message.
	 */
	public void handlePostBind(final Margin10View object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
				position);
	}

	@Override
	public void bind(Margin10View object) {
		super.bind(object);
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		// Records the model's state for the pre-bind and post-bind checks above.
		addWithDebugValidation(epoxyController);
	}

	@Override
	public void bind(final Margin10View object, EpoxyModel previousModel) {
		// With no attributes to diff, both branches end in the same base-class bind.
		if (!(previousModel instanceof Margin10Model)) {
			super.bind(object);
			return;
		}
		Margin10Model that = (Margin10Model) previousModel;
		super.bind(object);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View buildView(ViewGroup parent) {
		Margin10View view = new Margin10View(parent.getContext());
		// The view is built in code rather than inflated, so its layout params are set here.
		// WRAP_CONTENT in both directions lets the view take its own measured size.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Passes the text to id(CharSequence) and returns the builder type, so it can be chained with
	 * other builder calls.
	 */
	public Margin10ModelBuilder setIdText(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> id(CharSequence charSequence) {
		super.id(charSequence);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> id(CharSequence charSequence, long longKey) {
		super.id(charSequence,longKey);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> id(CharSequence charSequence, @android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) CharSequence[] charSequenceKey)	{
		super.id(charSequence,charSequenceKey);
		return this;
	}

	public EpoxyModel<Margin10View> id(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) Number[] numberKey)	{
		super.id(numberKey);
		return this;
	}

	@Override
	public EpoxyModel<Margin10View> layout(@LayoutRes int layoutRes) {
		// Every call fails because the view for this model always comes from buildView, so no
		// layout resource can be used. getDefaultLayout throws for the same reason.
		throw new UnsupportedOperationException(
				"Layout resources are unsupported with programmatic views.");
	}

	public EpoxyModel<Margin10View> show() {
		super.show();
		return this;
	}


	public EpoxyModel<Margin10View> show(boolean show) {
		super.show(show);
		return this;
	}


	public EpoxyModel<Margin10View> hide() {
		super.hide();
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Margin10View object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Margin10View object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
	}

	public EpoxyModel<Margin10View> spanSizeOverride(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) SpanSizeOverrideCallback callback)	{
		super.spanSizeOverride(callback);
		return this;
	}


	@Override
	public EpoxyModel<Margin10View> reset() {
		super.reset();
		return this;
	}

	@Override
	public void unbind(Margin10View object) {
		super.unbind(object);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof Margin10Model)) {
			return false;
		}
		// Only base-class state is compared, so any two instances with equal base state are equal.
		if (!super.equals(o)) {
			return false;
		}
		Margin10Model that = (Margin10Model) o;
		return true;
	}

	@Override
	public String toString() {
		return "Margin10Model_{"
			+ "}" + super.toString();
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each step folds a zero into the hash, so the result is the base hash times 31^4. A base
		// hash of 1 gives 923521, and large bases wrap on int overflow.
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		return result;
	}



	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported for views created programmatically.");
	}
}
