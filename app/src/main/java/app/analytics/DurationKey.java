/*
 * Builds an event key by prefixing the given minutes with "duration_", fixed at construction.
 */
package app.analytics;

public final class DurationKey implements EventKey {
    public final String value;

    public DurationKey(String minutes) {
        this.value = "duration_" + minutes;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
