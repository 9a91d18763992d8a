/*
 * Builds an event key by prefixing the given spa period with "cancel_upsell_no_", fixed at
 * construction.
 */
package app.analytics;

public final class CancelUpsellNoKey implements EventKey {
    public final String value;

    public CancelUpsellNoKey(String spaPeriod) {
        this.value = "cancel_upsell_no_" + spaPeriod;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
