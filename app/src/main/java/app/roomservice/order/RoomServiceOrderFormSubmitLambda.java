/*
 * Validates and submits the room-service contact form from a given form state. An e-mail that is
 * non-empty and malformed only applies an invalid-e-mail reducer through the view model's
 * updateState. Otherwise the status message is reset, phone, e-mail and room number are written to
 * the order repository, a delivery-validation event is logged and the navigator is called with the
 * resort and menu ids.
 */
package app.roomservice.order;

import android.util.Patterns;

import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormState;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormViewModel;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomServiceOrderFormSubmitLambda extends Lambda implements Function1 {
    public final RoomServiceOrderFormViewModel viewModel;

    public RoomServiceOrderFormSubmitLambda(RoomServiceOrderFormViewModel roomServiceOrderFormViewModel) {
        super(1);
        this.viewModel = roomServiceOrderFormViewModel;
    }

    public Object invoke(Object obj) {
        RoomServiceOrderFormState roomServiceOrderFormState = (RoomServiceOrderFormState) obj;
        // An empty e-mail is accepted; a non-empty one must be well-formed
        if (!Patterns.EMAIL_ADDRESS.matcher(roomServiceOrderFormState.getContactEmail()).matches() && roomServiceOrderFormState.getContactEmail().length() > 0) {
            // On this branch nothing is saved, logged or navigated; only this reducer, built with
            // the lambda itself, is applied.
            EmailInvalidMessageSetter invalidEmailReducer = new EmailInvalidMessageSetter(this);
            RoomServiceOrderFormViewModel.Companion companion = RoomServiceOrderFormViewModel.Companion;
            this.viewModel.updateState(invalidEmailReducer);
        } else {
            RoomServiceOrderFormViewModel roomServiceOrderFormViewModel = this.viewModel;
            RoomServiceOrderFormViewModel.Companion companion = RoomServiceOrderFormViewModel.Companion;
            roomServiceOrderFormViewModel.updateState(EmptyStatusMessageSetter.INSTANCE);
            RoomServiceOrderRepository roomServiceOrderRepository = this.viewModel.getRoomServiceOrderRepository();
            String contactPhoneNumber = roomServiceOrderFormState.getContactPhoneNumber();
            String contactEmail2 = roomServiceOrderFormState.getContactEmail();
            String contactRoomNumber = roomServiceOrderFormState.getContactRoomNumber();
            // Values are stored exactly as the form holds them, so an empty e-mail is written too.
            roomServiceOrderRepository.setPhoneNumber(contactPhoneNumber);
            roomServiceOrderRepository.setEmail(contactEmail2);
            roomServiceOrderRepository.setRoomNumber(contactRoomNumber);
            ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
            String resortId = roomServiceOrderFormState.getResortId();
            // The menu value may be null, so the slug falls back to an empty string and the label
            // keeps its underscore: resort "r1" with slug "breakfast" gives "r1_breakfast", and
            // without a menu it gives "r1_".
            OrderMenu orderMenu = (OrderMenu) roomServiceOrderFormState.getMenu().invoke();
            String titleSlug = orderMenu != null ? orderMenu.getTitleSlug() : null;
            if (titleSlug == null) {
                titleSlug = "";
            }
            eventLogger.handler.onEvent(new RoomServiceEvent(RoomServiceAction.VALIDATE_ROOM_SERVICE_ORDER_DELIVERY, resortId + '_' + titleSlug));
            // Navigation comes last, after the contact details are in the repository and the event
            // has been sent.
            this.viewModel.getNavigator().trackChatMessage(roomServiceOrderFormState.getResortId(), roomServiceOrderFormState.getMenuId());
        }
        return Unit.INSTANCE;
    }
}
