/*
 * Callback that receives an ActivityCard, rejects a null card, and updates the owner's model state
 * with a SetActivityTypeState built from this callback and the card. It returns Unit.
 */
package app.booking;

import com.elvavio.normerex.domain.model.content.ActivityCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingActivityCardAction extends Lambda implements Function1 {
    public final LoadActivityCardState owner;

    public BookingActivityCardAction(LoadActivityCardState loadActivityCardState) {
        super(1);
        this.owner = loadActivityCardState;
    }

    @Override
    public Object invoke(Object it) {
        ActivityCard activityCard = (ActivityCard) it;
        // A null card throws here, before any state change is requested.
        Intrinsics.checkNotNullParameter(activityCard, "activity");
        this.owner.model.updateState(new SetActivityTypeState(this, activityCard));
        return Unit.INSTANCE;
    }
}
