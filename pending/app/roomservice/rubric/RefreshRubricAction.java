/*
 * Callback that takes a Long and makes the rubric view model fetch its room service orders again.
 * fetchRoomServiceOrders is called with no arguments, and the callback returns Unit.a.
 */
package app.roomservice.rubric;

import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Lambda;

public final class RefreshRubricAction extends Lambda implements Function1 {
    public final RubricRoomServiceViewModel viewModel;

    @Override
    public Object invoke(Object object) {
        Long l = (Long) object;
        RubricRoomServiceViewModel.Companion companion = RubricRoomServiceViewModel.Companion;
        this.viewModel.fetchRoomServiceOrders();
        return Unit.a;
    }

    public RefreshRubricAction(RubricRoomServiceViewModel rubricRoomServiceViewModel) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.viewModel = rubricRoomServiceViewModel;
    }

}
