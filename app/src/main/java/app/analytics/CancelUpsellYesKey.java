/*
 * Builds an event key by prefixing the given spa period with "cancel_upsell_yes_", fixed at
 * construction.
 */
package app.analytics;

public final class CancelUpsellYesKey implements EventKey {
    public final String value;

    public CancelUpsellYesKey(String spaPeriod) {
        this.value = "cancel_upsell_yes_" + spaPeriod;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
