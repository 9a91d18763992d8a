/*
 * Click handler that calls openLogin on the navigator of the fragment's view model, looked up anew
 * at each click.
 */
package app.loyalty;

import android.view.View;

import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardFragment;

public final class LoyaltyNavigateClickListener implements View.OnClickListener {
    public final LoyaltyCardFragment fragment;

    public LoyaltyNavigateClickListener(LoyaltyCardFragment loyaltyCardFragment) {
        this.fragment = loyaltyCardFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getNavigator().openLogin();
    }
}
