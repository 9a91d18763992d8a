/*
 * Epoxy model that builds a DialogTitleView in code and sets its title from a StringAttributeData.
 * title(int) passes the id to title.b, and bind passes title.d with the view's context to
 * setTitle. Bit 0 of attributes records that a title was given, and addTo throws without it.
 * Beyond the base class fields, the diffing bind, equals and hashCode compare only the title.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Epoxy model for {@link DialogTitleView}.
 */
public class DialogTitleModel extends EpoxyModel implements GeneratedModel, TitledModelBuilder {
  /**
   * Only bit 0 is used: title(int) sets it, addTo checks it and reset clears it.
   */
  public final BitSet attributes = new BitSet(1);

  /**
   * Starts empty, and reset replaces it with a new instance.
   */
  public StringAttributeData title = new StringAttributeData();

  /**
   * Full bind: always pushes the title after the base bind.
   */
  @Override
  public void bind(Object object) {
    DialogTitleView view = (DialogTitleView) object;
    super.bind(view);


    view.setTitle(title.d(view.getContext()));

  }

  /**
   * Diffing bind: the title is pushed again only if it differs from previousModel's.
   */
  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    DialogTitleView view = (DialogTitleView) object;
    // For another model type, the steps of the full bind are repeated inline.
    if (!(previousModel instanceof DialogTitleModel)) {
      super.bind(view);
      view.setTitle(title.d(view.getContext()));
      return;
    }
    DialogTitleModel that = (DialogTitleModel) previousModel;
    super.bind(view);


    // Compared with StringAttributeData.equals; equal titles skip title.d and setTitle.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.d(view.getContext()));
    }

  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Full width and content height, using the parent's context.
   */
  @Override
  public View buildView(ViewGroup parent) {
    DialogTitleView v = new DialogTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Marks bit 0 after onMutation and passes the id, with a null second argument, to title.b; it is
   * the only setter of bit 0.
   */
  @Override
  public TitledModelBuilder title(int titleRes) {
    onMutation();
    this.attributes.set(0);
    this.title.b(titleRes, null);
    return this;
  }

  /**
   * Returns the concrete type so further calls stay typed as DialogTitleModel.
   */
  @Override
  public DialogTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Both hooks have Epoxy check that the model was not changed after being added, failing with the
   * given message.
   */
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

  /**
   * Back to no title and no bits, as before any setter ran.
   */
  @Override
  public EpoxyModel reset() {
    this.attributes.clear();
    title = new StringAttributeData();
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
   * Only the base unbind runs, since bind sets nothing besides the title.
   */
  @Override
  public void unbind(Object object) {
    super.unbind(object);
  }

  /**
   * Validation runs after the base add, so a missing title is reported only once those calls
   * finish.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.attributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DialogTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DialogTitleModel that = (DialogTitleModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Full row: 4 spans in a 4-span grid.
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
   * Base hash, then title hash, mixed by 31; the zero terms keep it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogTitleModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }
}
