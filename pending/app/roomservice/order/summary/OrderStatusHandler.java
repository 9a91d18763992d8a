/*
 * Reacts to the status returned after an order is submitted, given the order summary state. A
 * Success shows a confirmation popin with the menu title, its tiny image, and a text naming the
 * delivery day and time range; its action is a RubricServiceOpener. Eight failure statuses and the
 * existing order conflict show a message through showMenuHeader instead. The rubric state for the
 * popin action is read from the n field of the v holder passed in, the same field
 * RubricStateCapture writes, so whatever that field holds at invoke time is used.
 */
package app.roomservice.order.summary;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.TimeRange;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus;
import com.elvavio.normerex.domain.roomservice.RoomServiceOrderRepository;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import i.a.a.a.b.datetime.DayLabelFormatter;
import app.di.ActivityCardUtils;
import app.time.DayProvider;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.v;

import java.util.Locale;
import java.util.Objects;

import unnamed.UnitProvider;

public final class OrderStatusHandler extends Lambda implements Function1<RoomServiceOrderSummaryState, Unit> {
    public final NavigateOnToggleAction fragmentHolder;
    public final RoomServiceOrderStatus orderStatus;
    public final v rubricStateTarget;

    @Override
    public Unit invoke(RoomServiceOrderSummaryState roomServiceOrderSummaryState) {
        RoomServiceOrderSummaryState roomServiceOrderSummaryState2 = roomServiceOrderSummaryState;
        Intrinsics.e(roomServiceOrderSummaryState2, "state");
        RoomServiceOrderSummaryFragment roomServiceOrderSummaryFragment = this.fragmentHolder.fragment;
        RoomServiceOrderStatus roomServiceOrderStatus = this.orderStatus;
        roomServiceOrderSummaryFragment.getViewModel();
        this.fragmentHolder.fragment.getViewModel().getEventLogger();
        // A null value here is still handled, because RubricServiceOpener then passes a null
        // content id on.
        RubricRoomServiceState rubricRoomServiceState = (RubricRoomServiceState) this.rubricStateTarget.n;
        if (roomServiceOrderStatus instanceof RoomServiceOrderStatus.Success) {
            RoomServiceOrderStatus.Success success = (RoomServiceOrderStatus.Success) roomServiceOrderStatus;
            DayLabelFormatter dayLabelFormatter = (DayLabelFormatter) roomServiceOrderSummaryFragment.secondaryServiceLazy.getValue();
            // The day label compares today from the DayProvider with the UTC date of the order's
            // delivery range start.
            v2.d.a.d today = ((DayProvider) roomServiceOrderSummaryFragment.tertiaryServiceLazy.getValue()).today();
            v2.d.a.c start = success.getOrder().getDeliveryRange().getStart();
            v2.d.a.k utcOffset = v2.d.a.k.s;
            Objects.requireNonNull(start);
            // date of the delivery start at UTC
            v2.d.a.d deliveryDate = v2.d.a.g.w(start, utcOffset).n.n;
            Intrinsics.d(deliveryDate, "orderStatus.order.delive…Offset.UTC).toLocalDate()");
            String localizedDayName = dayLabelFormatter.localizedDayName(today, deliveryDate);
            Locale locale = Locale.ENGLISH;
            Intrinsics.d(locale, "Locale.ENGLISH");
            // Lower-cased with a fixed English locale, so the case mapping does not follow the
            // device locale.
            String lowerCase = localizedDayName.toLowerCase(locale);
            Intrinsics.d(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            // The time range shown comes from the state's form data, not from the order's delivery
            // range used for the day. With no form data or no range, the whole text is a single
            // dash.
            TimeRange timeRange = null;
            RoomServiceOrderRepository.FormData formData = roomServiceOrderSummaryState2.getFormData();
            if (formData != null) {
                timeRange = formData.deliveryRange;
            }
            // The string resource receives three arguments in this order: the lower-cased day
            // label, the formatted start time and the formatted end time.
            String string = timeRange != null ? roomServiceOrderSummaryFragment.getString(R.string.room_services_popin_confirm_delivery, lowerCase, roomServiceOrderSummaryFragment.getTimeFormatter().format(timeRange.getStartTime()), roomServiceOrderSummaryFragment.getTimeFormatter().format(timeRange.getEndTime())) : "-";
            Intrinsics.d(string, "if (range != null) {\n   …            \"-\"\n        }");
            OrderMenu orderMenu = roomServiceOrderSummaryState2.getMenu().invoke();
            String title;
            // A menu that has not loaded and a menu without a title both give an empty title
            // instead of null.
            if (orderMenu == null || (title = orderMenu.getTitle()) == null) {
                title = "";
            }
            OrderMenu orderMenu2 = roomServiceOrderSummaryState2.getMenu().invoke();
            // The image is null while the menu has not loaded. The RubricServiceOpener handed to
            // the popin carries the rubric state read above.
            ActivityCardUtils.showPopin(roomServiceOrderSummaryFragment, title, orderMenu2 == null ? null : orderMenu2.getImageTiny(), R.string.empty, true, null, false, UnitProvider.primaryAction, UnitProvider.secondaryAction, new RubricServiceOpener(roomServiceOrderSummaryFragment, rubricRoomServiceState), string, 0, 0, 3088);
        } else if ((roomServiceOrderStatus instanceof RoomServiceOrderStatus.MenuNotFound) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.ResortHasNoTimeslot) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.InvalidDeliveryDate) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.OrderIsNotPossibleNow) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.TimeslotNotFound) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.OrderNotFound) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.RoomNotFound) || (roomServiceOrderStatus instanceof RoomServiceOrderStatus.RoomNotAllowed)) {
            roomServiceOrderSummaryFragment.showMenuHeader(roomServiceOrderSummaryState2, R.string.error_server);
        } else if (roomServiceOrderStatus instanceof RoomServiceOrderStatus.ThereIsAlreadyAnOrder) {
            roomServiceOrderSummaryFragment.showMenuHeader(roomServiceOrderSummaryState2, R.string.room_services_popin_conflict_text);
        }
        // Any status matched by none of these checks shows nothing, and Unit is still returned.
        return Unit.INSTANCE;
    }

    public OrderStatusHandler(NavigateOnToggleAction navigateOnToggleAction, RoomServiceOrderStatus roomServiceOrderStatus, v stateRef) {
        super(1);
        this.fragmentHolder = navigateOnToggleAction;
        this.orderStatus = roomServiceOrderStatus;
        this.rubricStateTarget = stateRef;
    }
}
