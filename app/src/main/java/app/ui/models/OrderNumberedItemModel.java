/*
 * Epoxy model that builds a CounterView in code and binds a name, a minimum, a maximum, a current
 * count, a change callback and a big flag to it. Only the name is required. Builder setters call
 * onMutation and store the value; for name and big they also set a bit in
 * assignedAttributes_Package. addTo rejects a model that has no name. bind either pushes every
 * attribute or, given the previous model for the same view, pushes only those that differ. equals
 * and hashCode cover the same state, so Epoxy's diffing sees changes, and unbind clears the
 * callback before the view is reused.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.StringAttributeData;

public class OrderNumberedItemModel extends EpoxyModel<CounterView>
		implements GeneratedModel<CounterView>, OrderNumberedItemModelBuilder {
	// Bit 3: big assigned, bit 4: name assigned
	public final BitSet assignedAttributes_Package = new BitSet(6);

	/**
	 * Holds the name as text or as a string resource. It is created in the constructor and again
	 * in reset, and it is resolved against the view's context at bind time.
	 */
	@Nullable
	public StringAttributeData name;
	public int maxCount_Int;
	public int minCount_Int;
	public int value_Int;
	public boolean big_Boolean;
	/**
	 * Kotlin callback that receives an Integer. The view gets it on bind and gets null on unbind.
	 */
	public Function1<? super Integer, Unit> onCountChange_Function1;

	/**
	 * The ints start at 0, the callback at null and the name empty. big_Boolean stays false with
	 * its bit clear, so bind shows the view as big until big() is called.
	 */
	public OrderNumberedItemModel() {
		this.maxCount_Int = 0;
		this.name = new StringAttributeData();
		this.minCount_Int = 0;
		this.value_Int = 0;
		this.onCountChange_Function1 = null;
	}

	public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CounterView dataBindingModel,
			final int position) {
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.",
				position);
	}

	public void handlePostBind(final CounterView object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
				position);
	}

	@Override
	public void bind(CounterView object) {
		super.bind(object);
		// The name is resolved with the view's context, so a string resource set through name(int)
		// becomes text here.
		object.setName(this.name.toString(object.getContext()));
		object.setMaxCount(this.maxCount_Int);
		object.setMinCount(this.minCount_Int);
		object.setValue(this.value_Int);
		object.setOnCountChange(this.onCountChange_Function1);
		// Bit 3 is set only by big(). When it is clear the view gets true, so the default is big
		// rather than false.
		if (this.assignedAttributes_Package.get(3)) {
			object.setBig(this.big_Boolean);
		} else {
			object.setBig(true);
		}
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		addWithDebugValidation(epoxyController);
		// The check runs after the model has been added, so a model added without any name(...)
		// call fails here with an IllegalStateException.
		if (!assignedAttributes_Package.get(4)) {
			throw new IllegalStateException("A value is required for setName");
		}
	}

	@Override
	public void bind(final CounterView object, EpoxyModel previousModel) {
		// With no previous model of this type to compare against, every attribute is pushed, just
		// as in bind(CounterView).
		if (!(previousModel instanceof OrderNumberedItemModel)) {
			super.bind(object);
			object.setName(this.name.toString(object.getContext()));
			object.setMaxCount(this.maxCount_Int);
			object.setMinCount(this.minCount_Int);
			object.setValue(this.value_Int);
			object.setOnCountChange(this.onCountChange_Function1);
			if (assignedAttributes_Package.get(3)) {
				object.setBig(this.big_Boolean);
			} else {
				object.setBig(true);
			}
			return;
		}
		OrderNumberedItemModel that = (OrderNumberedItemModel) previousModel;
		super.bind(object);
		if (this.name != null
				? !this.name.equals(that.name)
				: that.name != null) {
			object.setName(this.name.toString(object.getContext()));
		}
		if (this.maxCount_Int != that.maxCount_Int) {
			object.setMaxCount(this.maxCount_Int);
		}
		if (this.minCount_Int != that.minCount_Int) {
			object.setMinCount(this.minCount_Int);
		}
		if (this.value_Int != that.value_Int) {
			object.setValue(this.value_Int);
		}
		// Only a switch between null and non-null is pushed to the view. Two different non-null
		// callbacks count as the same, which matches equals and hashCode.
		if ((this.onCountChange_Function1 == null) != (that.onCountChange_Function1 == null)) {
			object.setOnCountChange(this.onCountChange_Function1);
		}
		// This model set, and the previous one unset or holding a different value: big_Boolean is
		// pushed. This model unset and the previous one set: the view reverts to the default true.
		// Both unset, or both set and equal: nothing is pushed. For example, previous big(false)
		// followed by a current model that never calls big() sends the view back to true.
		if (assignedAttributes_Package.get(3)) {
			if (!that.assignedAttributes_Package.get(3) || this.big_Boolean != that.big_Boolean) {
				object.setBig(this.big_Boolean);
			}
		} else if (that.assignedAttributes_Package.get(3)) {
			object.setBig(true);
		}
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View buildView(ViewGroup parent) {
		CounterView view = new CounterView(parent.getContext());
		// Width MATCH_PARENT spans the parent's width, and height WRAP_CONTENT follows the
		// counter's content.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Passes the text to id(CharSequence), which gives the model its Epoxy id, and returns the
	 * builder for chaining.
	 */
	public OrderNumberedItemModelBuilder setNameText(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> id(CharSequence charSequence) {
		super.id(charSequence);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> id(CharSequence charSequence, long longKey) {
		super.id(charSequence,longKey);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> id(CharSequence charSequence, @android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) CharSequence[] charSequenceKey)	{
		super.id(charSequence,charSequenceKey);
		return this;
	}

	public EpoxyModel<CounterView> id(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) Number[] numberKey)	{
		super.id(numberKey);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> layout(@LayoutRes int layoutRes) {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported with programmatic views.");
	}

	public OrderNumberedItemModelBuilder big(boolean big) {
		// Marks big as assigned so that bind uses big_Boolean instead of the default true.
		this.assignedAttributes_Package.set(3);
		onMutation();
		this.big_Boolean = big;
		return this;
	}

	public OrderNumberedItemModelBuilder maxCount(int maxCount) {
		onMutation();
		this.maxCount_Int = maxCount;
		return this;
	}

	public OrderNumberedItemModelBuilder minCount(int minCount) {
		onMutation();
		this.minCount_Int = minCount;
		return this;
	}

	/**
	 * Stores a string resource id, which bind resolves to text with the view's context.
	 */
	public OrderNumberedItemModelBuilder name(@StringRes int nameId) {
		onMutation();
		this.assignedAttributes_Package.set(4);
		StringAttributeData attrData = this.name;
		attrData.setValue(nameId, null);
		return this;
	}

	public OrderNumberedItemModelBuilder name(CharSequence name) {
		onMutation();
		this.assignedAttributes_Package.set(4);
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		StringAttributeData attrData = this.name;
		attrData.setValue(name);
		return this;
	}

	public OrderNumberedItemModelBuilder onCountChange(
			Function1<? super Integer, Unit> onCountChange) {
		onMutation();
		this.onCountChange_Function1 = onCountChange;
		return this;
	}

	public OrderNumberedItemModelBuilder value(int value) {
		onMutation();
		this.value_Int = value;
		return this;
	}

	public EpoxyModel<CounterView> show() {
		super.show();
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, CounterView object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, CounterView object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
	}

	@Override
	public EpoxyModel<CounterView> show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public EpoxyModel<CounterView> hide() {
		super.hide();
		return this;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning the full span count makes this row fill a whole grid line, for example 2 of 2
		// spans in a two-column grid.
		return totalSpanCount;
	}

	public EpoxyModel<CounterView> spanSizeOverride(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) SpanSizeOverrideCallback callback)	{
		super.spanSizeOverride(callback);
		return this;
	}


	@Override
	public EpoxyModel<CounterView> reset() {
		// Clears both assigned bits. After reset the model again needs name(...) before addTo and
		// shows big as true by default.
		this.assignedAttributes_Package.clear();
		this.maxCount_Int=0;
		this.minCount_Int=0;
		this.value_Int=0;
		this.big_Boolean=false;
		this.name=new StringAttributeData();
		this.onCountChange_Function1=null;
		super.reset();
		return this;
	}

	@Override
	public void unbind(CounterView object) {
		super.unbind(object);
		// Clearing the callback keeps a recycled view from reporting count changes to this model's
		// callback.
		object.setOnCountChange(null);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof OrderNumberedItemModel)) {
			return false;
		}
		// Base-class state must match before the fields below are compared.
		if (!super.equals(o)) {
			return false;
		}
		OrderNumberedItemModel that = (OrderNumberedItemModel) o;
		if (maxCount_Int != that.maxCount_Int) {
			return false;
		}
		if (minCount_Int != that.minCount_Int) {
			return false;
		}
		if (value_Int != that.value_Int) {
			return false;
		}
		if (big_Boolean != that.big_Boolean) {
			return false;
		}
		// Bit 3 is compared because an unset big and big(false) both hold false in big_Boolean,
		// yet bind shows them differently.
		if (assignedAttributes_Package.get(3) != that.assignedAttributes_Package.get(3)) {
			return false;
		}
		if (name != null
				? !name.equals(that.name)
				: that.name != null) {
			return false;
		}
		if ((onCountChange_Function1 == null) != (that.onCountChange_Function1 == null)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "OrderNumberedItemModel_{"
			+ "maxCount_Int=" + maxCount_Int
			+ ", minCount_Int=" + minCount_Int
			+ ", value_Int=" + value_Int
			+ ", big_Boolean=" + big_Boolean
			+ ", name_StringAttributeData=" + name
			+ "}" + super.toString();
	}

	@Override
	public int hashCode() {
		// Example: base hash h, all ints 0, big never set, name hash n, and the callback set give
		// h*31^10 + n*31 + 1, wrapping on overflow.
		int result = super.hashCode();
		result = 31 * result + (assignedAttributes_Package.get(3) ? 1 : 0);
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + maxCount_Int;
		result = 31 * result + minCount_Int;
		result = 31 * result + value_Int;
		result = 31 * result + (big_Boolean ? 1 : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + ((onCountChange_Function1 != null) ? 1 : 0);
		return result;
	}



	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported for views created programmatically.");
	}
}
