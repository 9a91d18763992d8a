/*
 * Builds an event key by prefixing the given day with "day_choice_", fixed at construction.
 */
package app.analytics;

public final class DayChoiceKey implements EventKey {

    public final String value;

    public DayChoiceKey(String day) {
        this.value = "day_choice_" + day;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
