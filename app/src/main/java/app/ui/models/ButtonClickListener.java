/*
 * Click handler that pops one entry off the back stack of the navigation controller found from the
 * held view, returning to the previous destination.
 */
package app.ui.models;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final CardHeaderTitleView model;

    public ButtonClickListener(CardHeaderTitleView model) {
        super();
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        androidx.navigation.Navigation.findNavController(model).popBackStack();
    }
}
