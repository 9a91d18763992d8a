/*
 * Declares no members, so implementing it adds no behaviour.
 */
package app.roomservice.menu;

public interface RoomServiceMenuMarker {
}
