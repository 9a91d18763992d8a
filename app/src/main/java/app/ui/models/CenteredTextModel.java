/*
 * Epoxy model whose CenteredTextView is built in code, not inflated from a layout. title stores a
 * string resource id, bind resolves it against the view's context, and equals and hashCode include
 * the title so that a changed title makes Epoxy rebind.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * A centred line of text (CenteredTextView) whose title is a string resource.
 */
public class CenteredTextModel extends EpoxyModel<CenteredTextView> {
  public final StringAttributeData title = new StringAttributeData();

  @Override
  public View buildView(ViewGroup parent) {
    CenteredTextView v = new CenteredTextView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
    ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // 0 lets Epoxy give the model class its own view type.
    return 0;
  }

  @Override
  public void bind(CenteredTextView object) {
    super.bind(object);
    // The resource is resolved here because turning it into text needs a Context, which the bound
    // view supplies.
    object.setTitle(title.toString(object.getContext()));
  }

  public CenteredTextModel title(@StringRes int titleRes) {
    // Called before the change so that Epoxy can check the model may still be changed.
    onMutation();
    title.setValue(titleRes, null);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CenteredTextModel) || !super.equals(o)) {
      return false;
    }
    return title.equals(((CenteredTextModel) o).title);
  }

  @Override
  public int hashCode() {
    // The factor 31 mixes the base hash with the title's hash, matching the fields that equals
    // compares.
    return 31 * super.hashCode() + title.hashCode();
  }
}
