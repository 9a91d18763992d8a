/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.activities;

public interface ActivityDisplayable {
}
