/*
 * Builds an event key by prefixing the given gender with "therapist_gender_", fixed at
 * construction.
 */
package app.analytics;

public final class TherapistGenderKey implements EventKey {
    public final String value;

    public TherapistGenderKey(String gender) {
        this.value = "therapist_gender_" + gender;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
