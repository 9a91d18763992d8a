/*
 * Describes a purchase: currency, total value, affiliation, transaction id, item list, plus extra
 * string parameters.
 */
package app.analytics;

import java.util.List;
import java.util.Map;

public interface EcommercePurchaseEvent {
    String getCurrency();

    List<EcommercePurchaseItem> getItems();

    String getAffiliation();

    String getValue();

    String getTransactionId();

    Map<String, String> getParameters();
}
