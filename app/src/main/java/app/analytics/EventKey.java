/*
 * Supplies the string identifying an event variant, e.g. "day_" plus a day.
 */
package app.analytics;

public interface EventKey {
    String getValue();
}
