/*
 * One-argument callback that ignores the MvRx state it receives and posts an invalidate to the
 * owner's view, returning Unit.
 */
package app.room;

import com.airbnb.mvrx.MvRxState;
import com.elvavio.normerex.ui.room.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

public final class RoomStateInvalidator extends Lambda implements Function1<MvRxState, Unit> {
    public final ViewModelInitializer owner;

    public RoomStateInvalidator(ViewModelInitializer owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The owner's view is cast to MvRxView, so it has to implement that interface or the cast
     * throws.
     */
    @Override
    public Unit invoke(MvRxState state) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
