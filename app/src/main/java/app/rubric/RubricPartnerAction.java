/*
 * Applies a booking delete status on the rubric screen. When invoked with a non-null RubricState,
 * it passes the holder's fragment and the BookingDeleteStatus's status and booking to
 * ActivityCardUtils.applyDeleteStatus. It returns that call's result.
 */
package app.rubric;

import com.elvavio.normerex.ui.rubric.RubricState;

import app.di.ActivityCardUtils;
import app.home.core.BookingDeleteStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RubricPartnerAction extends Lambda implements Function1 {
    public final MenuFragmentHolderE parent;
    public final BookingDeleteStatus partner;

    public RubricPartnerAction(MenuFragmentHolderE menuFragmentHolderE, BookingDeleteStatus bookingDeleteStatus) {
        super(1);
        this.parent = menuFragmentHolderE;
        this.partner = bookingDeleteStatus;
    }

    @Override
    public Object invoke(Object it) {
        // The state is only null-checked; its contents are never read.
        Intrinsics.checkNotNullParameter((RubricState) it, "it");
        return ActivityCardUtils.applyDeleteStatus(this.parent.fragment, this.partner.status, this.partner.booking);
    }
}
