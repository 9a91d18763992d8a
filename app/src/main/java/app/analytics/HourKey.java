/*
 * Builds an event key by prefixing the given hour with "hour_".
 */
package app.analytics;

public final class HourKey implements EventKey {
    public final String value;

    public HourKey(String hour) {
        this.value = "hour_" + hour;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
