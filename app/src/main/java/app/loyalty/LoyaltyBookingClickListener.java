/*
 * Click handler bound to one booking. Each click calls trackFilterCleared on the fragment's view
 * model navigator, passing the booking's resort id and id.
 */
package app.loyalty;

import android.view.View;

import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.ui.loyaltycard.LoyaltyCardFragment;

public final class LoyaltyBookingClickListener implements View.OnClickListener {
    public final Go booking;
    public final LoyaltyCardFragment owner;

    public LoyaltyBookingClickListener(LoyaltyCardFragment loyaltyCardSection, Go go) {
        this.owner = loyaltyCardSection;
        this.booking = go;
    }

    @Override
    public final void onClick(View view) {
        // The view model and navigator are looked up at click time, not when the listener is
        // created.
        this.owner.getViewModel().getNavigator().trackFilterCleared(this.booking.getResortId(), this.booking.getId());
    }
}
