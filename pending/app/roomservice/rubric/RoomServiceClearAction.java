/*
 * Function1 callback that ignores its NoValue argument and asks the captured
 * RubricRoomServiceViewModel to fetch the room service orders again, then returns Unit. Because
 * the view model is held in a final field, every call starts a new fetch on that same instance.
 */
package app.roomservice.rubric;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomServiceClearAction extends Lambda implements Function1 {
    public final RubricRoomServiceViewModel $viewModel;

    public RoomServiceClearAction(RubricRoomServiceViewModel rubricRoomServiceViewModel) {
        super(1);
        this.$viewModel = rubricRoomServiceViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.e((NoValue) obj, "it");
        RubricRoomServiceViewModel.Companion companion = RubricRoomServiceViewModel.Companion;
        this.$viewModel.fetchRoomServiceOrders();
        return Unit.INSTANCE;
    }
}
