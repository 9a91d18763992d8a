/*
 * Function run with the menu state. Through the navigator of the view model owned by the event
 * handler's fragment, it opens the content identified by the state's resort id and content id.
 * Both ids are read from the state passed at invoke time, not when the action is created.
 */
package app.roomservice.menu;

import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class NavigateToResortAction extends Lambda implements Function1<RoomServiceMenuState, Unit> {
    public final MenuEventHandler outerHolder;

    @Override
    public Unit invoke(RoomServiceMenuState roomServiceMenuState) {
        RoomServiceMenuState roomServiceMenuState2 = roomServiceMenuState;
        Intrinsics.e(roomServiceMenuState2, "state");
        this.outerHolder.fragment.getViewModel().getNavigator().openContent(roomServiceMenuState2.getResortId(), roomServiceMenuState2.getContentId());
        return Unit.INSTANCE;
    }

    public NavigateToResortAction(MenuEventHandler eventHandler) {
        super(1);
        this.outerHolder = eventHandler;
    }
}
