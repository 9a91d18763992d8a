/*
 * Epoxy model that builds a BoldTitleSize16View in code and binds one title attribute, held in an
 * r0 instance. setTitleRes hands a @StringRes id to title through b and sets bit 0; addTo requires
 * that bit and throws for a model added without it. bind passes the view the value that title.d
 * returns for the view's context. It does so either unconditionally or, given a previous model for
 * the same view, only when the titles are not equal. equals and hashCode depend on title so that
 * Epoxy's diffing can spot a change, and reset swaps in a fresh r0 and clears the bit.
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

import i.b.b.r0;

public class TextInSize16BoldWoodyBrownModel extends EpoxyModel<BoldTitleSize16View>
		implements GeneratedModel<BoldTitleSize16View>, TextInSize16BoldWoodyBrownModelBuilder {
	// Bit 0: title assigned
	public final BitSet assignedAttributes_Package = new BitSet(1);

	@Nullable
	public r0 title;

	public TextInSize16BoldWoodyBrownModel() {
		// title starts as a fresh r0 with bit 0 clear, so addTo fails until setTitleRes is called.
		this.title = new r0();
	}

	public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BoldTitleSize16View dataBindingModel,
			final int position) {
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.",
				position);
	}

	public void handlePostBind(final BoldTitleSize16View object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
				position);
	}

	@Override
	public void bind(BoldTitleSize16View object) {
		super.bind(object);
		// The view's context is passed to d, and the result goes to setTitle on every full bind.
		object.setTitle(this.title.d(object.getContext()));
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		addWithDebugValidation(epoxyController);
		// This check runs after the model is added, and only setTitleRes sets bit 0.
		if (!assignedAttributes_Package.get(0)) {
			throw new IllegalStateException("A value is required for setTitle");
		}
	}

	@Override
	public void bind(final BoldTitleSize16View object, EpoxyModel previousModel) {
		// Without a previous model of this type there is nothing to diff, so the title is always
		// pushed.
		if (!(previousModel instanceof TextInSize16BoldWoodyBrownModel)) {
			super.bind(object);
			object.setTitle(this.title.d(object.getContext()));
			return;
		}
		TextInSize16BoldWoodyBrownModel that = (TextInSize16BoldWoodyBrownModel) previousModel;
		super.bind(object);
		// The title is pushed only when equals reports a difference from the previous model, so
		// rebinding an unchanged row leaves the view's title alone.
		if (this.title != null
				? !this.title.equals(that.title)
				: that.title != null) {
			object.setTitle(this.title.d(object.getContext()));
		}
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View buildView(ViewGroup parent) {
		BoldTitleSize16View view = new BoldTitleSize16View(parent.getContext());
		// The view is built in code, so its layout params are set here: full parent width, and a
		// height that follows the view's content.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	public TextInSize16BoldWoodyBrownModelBuilder setIdText(CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> id(CharSequence charSequence) {
		super.id(charSequence);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> id(CharSequence charSequence, long longKey) {
		super.id(charSequence,longKey);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> id(CharSequence charSequence, @android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) CharSequence[] charSequenceKey)	{
		super.id(charSequence,charSequenceKey);
		return this;
	}

	public EpoxyModel<BoldTitleSize16View> id(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) Number[] numberKey)	{
		super.id(numberKey);
		return this;
	}

	@Override
	public EpoxyModel<BoldTitleSize16View> layout(@LayoutRes int layoutRes) {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported with programmatic views.");
	}

	public TextInSize16BoldWoodyBrownModelBuilder setTitleRes(@StringRes int titleId) {
		onMutation();
		// onMutation runs before the write. Setting bit 0 is what satisfies the addTo check,
		// because title is already non-null from the constructor.
		this.assignedAttributes_Package.set(0);
		r0 attrData = this.title;
		attrData.b(titleId, null);
		return this;
	}

	public EpoxyModel<BoldTitleSize16View> show() {
		super.show();
		return this;
	}


	public EpoxyModel<BoldTitleSize16View> show(boolean show) {
		super.show(show);
		return this;
	}


	public EpoxyModel<BoldTitleSize16View> hide() {
		super.hide();
		return this;
	}

	/**
	 * Returning the full span count makes the title take a whole grid row, for example 3 of 3
	 * spans.
	 */
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, BoldTitleSize16View object) {
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BoldTitleSize16View object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
	}

	public EpoxyModel<BoldTitleSize16View> spanSizeOverride(@android.annotation.SuppressLint({"UnknownNullness","MissingNullability"}) SpanSizeOverrideCallback callback)	{
		super.spanSizeOverride(callback);
		return this;
	}


	@Override
	public EpoxyModel<BoldTitleSize16View> reset() {
		// Clearing bit 0 means the model needs setTitleRes again before it can be added.
		this.assignedAttributes_Package.clear();
		this.title=new r0();
		super.reset();
		return this;
	}

	@Override
	public void unbind(BoldTitleSize16View object) {
		super.unbind(object);
	}


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof TextInSize16BoldWoodyBrownModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		TextInSize16BoldWoodyBrownModel that = (TextInSize16BoldWoodyBrownModel) o;
		// Title equality is the only check made beyond the base class.
		if (title != null
				? !title.equals(that.title)
				: that.title != null) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "TextInSize16BoldWoodyBrownModel_{"
			+ "title_StringAttributeData=" + title
			+ "}" + super.toString();
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Four zeros are folded in before the title, so the result is h*31^5 + t for base hash h
		// and title hash t. With h = 1 and t = 0 the result is 28629151, and larger values wrap on
		// overflow.
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		return result;
	}



	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported for views created programmatically.");
	}
}
