/*
 * Clicking pops the back stack of the navigation controller found from the stored header view, not
 * from the clicked view.
 */
package app.brividor;

import android.view.View;

import androidx.navigation.Navigation;

public final class BackClickListener implements View.OnClickListener {
    public BackClickListener(BriviDorHeader target) {
        this.target = target;
    }

    public final void onClick(View it) {
        Navigation.findNavController(this.target).popBackStack();
    }

    public final BriviDorHeader target;
}
