/*
 * Declares no members; NavigationButtonRowModel implements it and returns it from setStringId.
 */
package app.roomservice.rubric;

public interface NavigationButtonRowModelBuilder {
}
