/*
 * Enumerates the room-service analytics actions; getValue returns each constant's stored string as
 * the event key.
 */
package i.a.a.k.roomservice;

import app.analytics.EventKey;

public enum RoomServiceAction implements EventKey {

    TAP_RUBRIC_ROOM_SERVICE("tap_room_service"),
    TAP_ROOM_SERVICE_MENU("tap_menu"),
    CANCEL_ROOM_SERVICE_ORDER("cancel_order"),
    CANCEL_ROOM_SERVICE_ORDER_CANCEL("cancel_order_cancel"),
    CANCEL_ROOM_SERVICE_ORDER_CONFIRM("cancel_order_confirm"),
    /**
     * The last four strings are camelCase with a _roomService suffix, unlike the snake_case
     * entries above, so reports must match them exactly.
     */
    INITIATE_ROOM_SERVICE_ORDER("startBooking_roomService"),
    VALIDATE_ROOM_SERVICE_ORDER_DELIVERY("validateDeliveryInformation_roomService"),
    VALIDATE_ROOM_SERVICE_ORDER_PRODUCTS("validateMyChoice_roomService"),
    CONFIRM_ROOM_SERVICE_ORDER("confirmOrder_roomService");

    public String value;

    RoomServiceAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }

}
