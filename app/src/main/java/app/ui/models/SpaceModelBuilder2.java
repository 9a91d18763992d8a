/*
 * An empty interface that SpaceModel implements and returns from withId.
 */
package app.ui.models;

public interface SpaceModelBuilder2 {
}
