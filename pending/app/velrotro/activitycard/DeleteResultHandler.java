/*
 * Function applied to the card screen's state that passes a stored delete result's status and
 * booking to ActivityCardUtils.handleDeleteStatus with the owner's fragment. Only a false result
 * from that call leads to the further fragment-based call; true ends the work there.
 */
package app.velrotro.activitycard;

import app.di.ActivityCardUtils;
import app.home.core.BookingDeleteStatus;

import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteResultHandler extends Lambda implements Function1 {

    public final BookingDeleteStatus deleteResult;

    public final VelroTroActivityCardDeleteOwner fragmentOwner;

    public DeleteResultHandler(VelroTroActivityCardDeleteOwner fragmentOwner, BookingDeleteStatus deleteResult) {
        super(1);
        this.fragmentOwner = fragmentOwner;
        this.deleteResult = deleteResult;
    }

    @Override
    public Object invoke(Object obj) {
        // The state is checked for null but never read afterwards.
        Intrinsics.checkNotNullParameter((VelroTroActivityCardState) obj, "state");
        // Runs the next line only when handleDeleteStatus returns false.
        if (!ActivityCardUtils.handleDeleteStatus(this.fragmentOwner.fragment, this.deleteResult.status, this.deleteResult.booking)) {
            p2.h.b.e.s(this.fragmentOwner.fragment).f();
        }
        return Unit.INSTANCE;
    }
}
