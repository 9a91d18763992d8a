/*
 * Empty interface declaring no members, so implementers need no methods.
 */
package app.roomservice.rubric;

public interface RoomServiceItemBuilder {
}
