/*
 * Builds an event key by prefixing the given hour with "hour_choice_", fixed at construction.
 */
package app.analytics;

public final class HourChoiceKey implements EventKey {
    public final String value;

    public HourChoiceKey(String hour) {
        this.value = "hour_choice_" + hour;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
