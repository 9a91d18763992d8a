/*
 * Builds an event key by prefixing the given day with "day_".
 */
package app.analytics;

public final class DayKey implements EventKey {
    public final String value;

    public DayKey(String day) {
        this.value = "day_" + day;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
