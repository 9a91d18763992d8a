/*
 * Builds an event key by prefixing the given spa period with "cancel_upsell_", fixed at
 * construction.
 */
package app.analytics;

public final class CancelUpsellKey implements EventKey {
    public final String value;

    public CancelUpsellKey(String spaPeriod) {
        this.value = "cancel_upsell_" + spaPeriod;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
