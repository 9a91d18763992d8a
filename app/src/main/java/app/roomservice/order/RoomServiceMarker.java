/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package app.roomservice.order;

public interface RoomServiceMarker {
}
