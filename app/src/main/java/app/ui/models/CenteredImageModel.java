/*
 * Describes one full-width Epoxy list row that shows an Image in a CenteredImageView built in
 * code, not from a layout resource. A controller sets image through the chained setter and then
 * calls addTo, which registers the model and records its state. Later, buildView makes the view, a
 * bind method pushes image into it, and unbind runs on recycling. equals and hashCode both cover
 * image, so the list diff sees a changed picture.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.elvavio.normerex.domain.model.Image;

public class CenteredImageModel extends EpoxyModel implements GeneratedModel, CenteredImageModelBuilder {
	/**
	 * Starts null, and reset returns it to null; bind hands a null to setImage unchanged.
	 */
	public Image image = null;

	
	public CenteredImageModel() {
		super();
	}


	@Override
	public void bind(Object obj) {
		CenteredImageView node = (CenteredImageView) obj;
		super.bind(node);
		node.setImage(image);
	}

	/**
	 * Fails with the given message if image or another hashed value changed between addTo and this
	 * bind.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, final Object view, final int position) {
		CenteredImageView element = (CenteredImageView) view;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final Object view, final int position) {
		CenteredImageView element = (CenteredImageView) view;
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(Object obj) {
		super.unbind((CenteredImageView) obj);
	}

	/**
	 * The view comes from buildView, so there is no layout id to return; layout(int) throws
	 * likewise.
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
	 * Pushes only a changed image when the previous model is also a CenteredImageModel. For
	 * example, equal old and new images skip setImage, while an old image and a new null call
	 * setImage(null). Any other previous model type gets the full bind.
	 */
	@Override
	public void bind(Object obj, EpoxyModel previousModel) {
		CenteredImageView node = (CenteredImageView) obj;
		if (!(previousModel instanceof CenteredImageModel)) {
			bind(node);
			return;
		}
		CenteredImageModel that = (CenteredImageModel) previousModel;
		super.bind(node);
		if (image != null ? !image.equals(that.image) : that.image != null) {
			node.setImage(image);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Object obj) {
		super.onVisibilityStateChanged(visibilityState, (CenteredImageView) obj);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object obj) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (CenteredImageView) obj);
	}

	/**
	 * onMutation runs before the write so the base class can react to edits of a model that is
	 * already added.
	 */
	public CenteredImageModelBuilder image(Image image) {
		 onMutation();
		this.image = image;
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
		if (!(o instanceof CenteredImageModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CenteredImageModel that = (CenteredImageModel) o;
		if (image != null ? !image.equals(that.image) : that.image != null) {
			return false;
		}
		return true;
	}

	/**
	 * The four zero terms only scale the value by 31 each, so before image is mixed in the result
	 * is super.hashCode() times 923521, wrapping on overflow.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (image != null ? image.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CenteredImageModel_{" +
			"image_Image=" + image +
			"}" + super.toString();
	}

	@Override
	public EpoxyModel reset() {
		image = null;
		super.reset();
		return this;
	}

	/**
	 * Takes every span, so the row fills a whole grid line; with 3 spans it returns 3.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	public CenteredImageModelBuilder setIdSequence(CharSequence key) {
		super.id(key);
		return this;
	}

	/**
	 * Uses the parent's context; the row is as wide as the parent and as tall as its content.
	 */
	@Override
	public View buildView(ViewGroup parent) {
		CenteredImageView view = new CenteredImageView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return view;
	}

}
