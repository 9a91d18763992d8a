package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

/**
 * Full-width centred text row (CenteredTextView); its title is a string resource.
 */
public class CenteredTextModel extends com.airbnb.epoxy.EpoxyModel<CenteredTextView> {
  public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

  @Override
  public void bind(final CenteredTextView object) {
    super.bind(object);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(final ViewGroup parent) {
    CenteredTextView v = new CenteredTextView(parent.getContext());
    v.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public CenteredTextModel title(int title) {
    onMutation();
    this.title.setValue(title, null);
    return this;
  }
}
