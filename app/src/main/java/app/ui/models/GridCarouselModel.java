/*
 * Epoxy model that builds a PaddedGridRecyclerView in code and pushes padding, sizing and child
 * models onto it. Bits in attributes record the chosen options: 3 to 5 pick the padding source, 1
 * and 2 choose between the on-screen count and the prefetch count, and 6 marks that models was
 * called. The diffing bind compares with the previously bound model so that only changed settings
 * reach the view. addTo rejects a model whose models were never given.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that binds a list of models to a {@link PaddedGridRecyclerView}.
 */
public class GridCarouselModel extends EpoxyModel implements GeneratedModel, ModelMarker5 {
  /**
   * Option flags, read at indices 1 to 6; reset clears all of them.
   */
  public final BitSet attributes = new BitSet(7);

  /**
   * Dp value applied when bit 4 is set or no padding bit is set; it starts at -1 and reset
   * restores -1.
   */
  public int paddingDp = -1;
  public List<? extends EpoxyModel<?>> models;

  /**
   * Full bind that applies every setting. Padding follows the first set bit among 3, 4 and 5, else
   * paddingDp, so with no bits set and the default value the view gets setPaddingDp(-1).
   */
  public void bind(PaddedGridRecyclerView object) {
    super.bind(object);


    if(this.attributes.get(3)) {
      object.setPaddingRes(0);
    } else if (this.attributes.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (this.attributes.get(5)) {
      object.setPadding(null);
    } else {
      object.setPaddingDp(paddingDp);
    }

    object.setHasFixedSize(false);

    // The prefetch count is applied only when bit 2 is set without bit 1; every other case sets 0
    // views on screen.
    if(this.attributes.get(1)) {
      object.setNumViewsToShowOnScreen(0F);
    } else if (this.attributes.get(2)) {
      object.setInitialPrefetchItemCount(0);
    } else {
      object.setNumViewsToShowOnScreen(0F);
    }

    object.setModels(models);

  }

  @Override
  public void bind(Object object) {
    bind((PaddedGridRecyclerView) object);
  }

  /**
   * Diffing bind: each setting is pushed only when it differs from what previousModel bound.
   */
  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    PaddedGridRecyclerView view = (PaddedGridRecyclerView) object;
    // Another model type has no comparable fields, so the full bind runs instead.
    if (!(previousModel instanceof GridCarouselModel)) {
      bind(view);
      return;
    }
    GridCarouselModel that = (GridCarouselModel) previousModel;
    super.bind(view);


    if(this.attributes.get(3)) {
      // the padding resource is fixed, nothing to update
    } else if (this.attributes.get(4)) {
      // For example, 8 before and 16 now calls setPaddingDp(16); equal values skip the call.
      if (paddingDp != that.paddingDp) {
        view.setPaddingDp(paddingDp);
      }
    } else if (this.attributes.get(5)) {
      if(!that.attributes.get(5)) {
        view.setPadding(null);
      }
    } else if (that.attributes.get(3) || that.attributes.get(4) || that.attributes.get(5)) {
      // No padding bit is set now, so paddingDp is reapplied only when the previous model used
      // another padding source.
      view.setPaddingDp(paddingDp);
    }

    if(this.attributes.get(1)) {
      if (Float.compare(0F , 0F) != 0) {
        view.setNumViewsToShowOnScreen(0F);
      }
    } else if (!this.attributes.get(2) && (that.attributes.get(1) || that.attributes.get(2))) {
      // Returns to 0 views on screen when neither bit 1 nor bit 2 is set now but one of them was
      // set before.
      view.setNumViewsToShowOnScreen(0F);
    }

    // List.equals compares element by element, so an equal list or two nulls skip setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      view.setModels(models);
    }

  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    PaddedGridRecyclerView v = new PaddedGridRecyclerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public ModelMarker5 setIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation runs before the field changes. addTo checks bit 6, not the list, so models(null)
   * still passes.
   */
  public ModelMarker5 models(List models) {
    this.attributes.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyModel reset() {
    this.attributes.clear();
    paddingDp = -1;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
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
   * Returns the concrete type, unlike the other id overloads.
   */
  @Override
  public GridCarouselModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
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
  public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * PaddedGridRecyclerView is assignable to Carousel, so Carousel's clear runs after the base
   * unbind.
   */
  @Override
  public void unbind(Object object) {
    com.airbnb.epoxy.Carousel view = (PaddedGridRecyclerView) object;
    super.unbind(view);
    view.clear();
  }

  /**
   * The required-models check runs after the base add and the debug validation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.attributes.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Attribute bits are not compared; beyond the base fields, paddingDp and models decide equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GridCarouselModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GridCarouselModel that = (GridCarouselModel) o;
    if (Float.compare(0F, 0F) != 0) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  /**
   * Takes the full row: in a 3-span grid this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Mixes the base hash with paddingDp and the list hash by 31; the zero terms keep the hashes of
   * equal models equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + paddingDp;
    result = 31 * result + 0;
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public String toString() {
    return "GridCarouselModel_{"
        + "hasFixedSize_Boolean=" + false
        + ", numViewsToShowOnScreen_Float=" + 0F
        + ", initialPrefetchItemCount_Int=" + 0
        + ", paddingRes_Int=" + 0
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + null
        + ", models_List=" + models
        + "}"
        + super.toString();
  }
}
