/*
 * Combines a trip Async and a menu Async into the room service form state once both are s0
 * instances. It builds a list of room menus from the trip's rooms and the order menu, then sets on
 * the form view model either that list or the trip Async, wrapped in TripMenuLoaded. Any other
 * pair of states leaves the view model unchanged.
 */
package app.roomservice.order;

import com.airbnb.mvrx.Async;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i.b.a.s0;

import app.di.ActivityCardUtils;

import java.util.List;

import unnamed.TripMenuLoaded;

public final class TripMenuCombiner extends Lambda implements Function2 {
    public final FormTripLoader this$0;

    public TripMenuCombiner(FormTripLoader formTripLoader) {
        super(2);
        this.this$0 = formTripLoader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Async async = (Async) obj;
        Async async2 = (Async) obj2;
        Intrinsics.e((Object) async, "tripState");
        Intrinsics.e((Object) async2, "menuState");
        // Both values must be s0 at the same time; if either one is not, this call returns without
        // changing state.
        if ((async instanceof s0) && (async2 instanceof s0)) {
            // The b field of each value is cast to Trip and to OrderMenu, and both are passed to
            // ActivityCardUtils.buildRoomMenus.
            List buildRoomMenus = ActivityCardUtils.buildRoomMenus(((Trip) ((s0) async).b).getRooms(), (OrderMenu) ((s0) async2).b);
            if (!buildRoomMenus.isEmpty()) {
                i.b.a.a viewModel = this.this$0.viewModel;
                // mode 0 publishes the room menus
                TripMenuLoaded tripMenuLoaded = new TripMenuLoaded(0, buildRoomMenus);
                RoomServiceOrderFormViewModel.Companion companion = RoomServiceOrderFormViewModel.Companion;
                viewModel.setState(tripMenuLoaded);
            } else {
                i.b.a.a viewModel = this.this$0.viewModel;
                // mode 1 reports that no room menu could be built for the trip
                TripMenuLoaded tripMenuLoaded = new TripMenuLoaded(1, async);
                RoomServiceOrderFormViewModel.Companion companion2 = RoomServiceOrderFormViewModel.Companion;
                viewModel.setState(tripMenuLoaded);
            }
        }
        return Unit.INSTANCE;
    }
}
