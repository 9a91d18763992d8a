/*
 * Builds an event key by prefixing the given size with "participant_", fixed at construction.
 */
package app.analytics;

public final class ParticipantKey implements EventKey {
    public final String value;

    public ParticipantKey(String size) {
        this.value = "participant_" + size;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
