/*
 * Empty marker type that LoyaltyCardItemModel implements and that its setters return.
 */
package app.loyalty;

public interface LoyaltyCardItemMarker {
}
