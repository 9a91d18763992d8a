package app.ui.models;

import androidx.annotation.StringRes;

/**
 * ButtonRowModel with its title given as a string resource by withTitleRes.
 */
public class ButtonRowModel2 extends ButtonRowModel {
  public ButtonRowModelBuilder withTitleRes(@StringRes int stringRes) {
    return title(stringRes);
  }
}
