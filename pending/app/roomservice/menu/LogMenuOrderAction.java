/*
 * Callback that takes a RoomServiceMenuState and, when the state holds an order menu, sends an
 * initiate-order event through the view model's event logger. The event is labelled with the
 * resort id and the menu's title slug joined by an underscore. When there is no menu nothing is
 * sent, and in either case it returns Unit.a.
 */
package app.roomservice.menu;

import app.analytics.EventLogger;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;

import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuViewModel;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class LogMenuOrderAction extends Lambda implements Function1 {
    public final RoomServiceMenuViewModel viewModel;

    @Override
    public Object invoke(Object object) {
        RoomServiceMenuState state = (RoomServiceMenuState) object;
        Intrinsics.e(state, "state");
        // a() may give null, in which case no event is dispatched.
        OrderMenu orderMenu = state.getOrderMenu().a();
        if (orderMenu != null) {
            EventLogger eventLogger = this.viewModel.getEventLogger();
            String resortId = state.getResortId();
            String titleSlug = orderMenu.getTitleSlug();
            // For resort id "r1" and title slug "breakfast", the label is "r1_breakfast".
            eventLogger.dispatcher.dispatch(new RoomServiceEvent(RoomServiceAction.INITIATE_ROOM_SERVICE_ORDER,
                    resortId + '_' + titleSlug));
        }
        return Unit.a;
    }

    public LogMenuOrderAction(RoomServiceMenuViewModel roomServiceMenuViewModel) {
        // Arity 1 matches the single state argument taken by invoke.
        super(1);
        this.viewModel = roomServiceMenuViewModel;
    }

}
