/*
 * Builds an event key by prefixing the given spa period with "add_upsell_", fixed at construction.
 */
package app.analytics;

public final class AddUpsellKey implements EventKey {
    public final String value;

    public AddUpsellKey(String spaPeriod) {
        this.value = "add_upsell_" + spaPeriod;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
