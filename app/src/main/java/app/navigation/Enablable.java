/*
 * Interface with a single query for whether something is enabled.
 */
package app.navigation;

public interface Enablable {
    boolean isEnabled();
}
