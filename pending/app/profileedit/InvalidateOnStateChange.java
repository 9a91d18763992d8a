/*
 * Function that receives an MvRx state and calls postInvalidate on the holder's view, cast to
 * MvRxView. The state's contents are never read, so every state it receives schedules the same
 * redraw of that view.
 */
package app.profileedit;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.profileedit.ProfileEditFragment$StateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidateOnStateChange extends Lambda implements Function1 {
    public final ProfileEditFragment$StateListener holder;

    public InvalidateOnStateChange(ProfileEditFragment$StateListener holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object state) {
        Intrinsics.f((MvRxState) state, "it");
        ((MvRxView) this.holder.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
