/*
 * Describes a full-width Epoxy list row that shows a user picture, given as a String, in an
 * AvatarView built in code. The controller sets userPicture through the chained setter, then calls
 * addTo to register the model and record its state. buildView makes the view, a bind method passes
 * userPicture to setUserPicture, and the checks around binding fail if the model changed after
 * addTo. equals and hashCode cover userPicture, so a new picture string counts as a changed row.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AvatarBigModel extends EpoxyModel implements GeneratedModel, ModelMarker {
	/**
	 * Starts null, and reset returns it to null; a null is passed to the view as is.
	 */
	public String userPicture = null;

	
	public AvatarBigModel() {
		super();
	}


	@Override
	public void bind(Object obj) {
		AvatarView node = (AvatarView) obj;
		super.bind(node);
		node.setUserPicture(userPicture);
	}

	/**
	 * Fails with the given message if userPicture or base state changed between addTo and this
	 * bind.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, final Object view, final int position) {
		AvatarView element = (AvatarView) view;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final Object view, final int position) {
		AvatarView element = (AvatarView) view;
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(Object obj) {
		super.unbind((AvatarView) obj);
	}

	/**
	 * No layout resource backs this view, so both getDefaultLayout and layout(int) throw.
	 */
	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getViewType() {
		return 0;
	}

	/**
	 * Calls setUserPicture only when the string differs from the previous AvatarBigModel's,
	 * compared by equals with two nulls counted as equal; for example, the same string twice skips
	 * the call. A previous model of another type triggers the full bind.
	 */
	@Override
	public void bind(Object obj, EpoxyModel previousModel) {
		AvatarView node = (AvatarView) obj;
		if (!(previousModel instanceof AvatarBigModel)) {
			bind(node);
			return;
		}
		AvatarBigModel that = (AvatarBigModel) previousModel;
		super.bind(node);
		if (userPicture != null ? !userPicture.equals(that.userPicture) : that.userPicture != null) {
			node.setUserPicture(userPicture);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Object obj) {
		super.onVisibilityStateChanged(visibilityState, (AvatarView) obj);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object obj) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (AvatarView) obj);
	}

	/**
	 * onMutation runs before the write so the base class can react to edits of a model that is
	 * already added.
	 */
	public ModelMarker userPicture(String userPicture) {
		onMutation();
		this.userPicture = userPicture;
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
		if (!(o instanceof AvatarBigModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		AvatarBigModel that = (AvatarBigModel) o;
		if (userPicture != null ? !userPicture.equals(that.userPicture) : that.userPicture != null) {
			return false;
		}
		return true;
	}

	/**
	 * The four zero terms scale super.hashCode() by 923521 before userPicture is mixed in, with
	 * null adding 0, matching how equals compares it.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (userPicture != null ? userPicture.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AvatarBigModel_{" +
			"userPicture_String=" + userPicture +
			"}" + super.toString();
	}

	/**
	 * Clears userPicture before the base reset so the model can be filled again from scratch.
	 */
	@Override
	public EpoxyModel reset() {
		userPicture = null;
		super.reset();
		return this;
	}

	/**
	 * Returns the full span count, so the row fills a whole grid line.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	/**
	 * Sets the id from a single key and returns this for chaining.
	 */
	public ModelMarker setIdSequence(CharSequence key) {
		super.id(key);
		return this;
	}

	/**
	 * Uses the parent's context; the row is as wide as the parent and as tall as its content.
	 */
	@Override
	public View buildView(ViewGroup parent) {
		AvatarView view = new AvatarView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return view;
	}

}
