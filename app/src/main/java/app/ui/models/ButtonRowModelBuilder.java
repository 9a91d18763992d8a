/*
 * Chainable builder for a button row: set an id, a title resource, a click listener and an enabled
 * flag, then addTo a controller.
 */
package app.ui.models;

import android.view.View;

public interface ButtonRowModelBuilder {
  ButtonRowModelBuilder id(CharSequence key);

  ButtonRowModelBuilder title(final int value);

  ButtonRowModelBuilder clickListener(final View.OnClickListener value);
  ButtonRowModelBuilder buttonEnabled(final boolean value);
  void addTo(com.airbnb.epoxy.EpoxyController controller);
}
