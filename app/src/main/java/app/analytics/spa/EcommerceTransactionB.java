/*
 * Holds one purchase: transaction id, affiliation, amount and currency as strings, plus the
 * purchased items. Every field is set once in the constructor and read back unchanged through the
 * EcommercePurchaseEvent getters. getParameters passes this instance to
 * AppUtilsKt.toAnalyticsParams to produce the parameter map.
 */
package app.analytics.spa;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EcommercePurchaseEvent;
import app.analytics.EcommercePurchaseItem;
import app.util.AppUtilsKt;

import java.util.List;
import java.util.Map;

public final class EcommerceTransactionB implements EcommercePurchaseEvent {
    
    public final String transactionId;
    public final String affiliation;
    /**
     * The amount is kept as text, not a number, and may be null because the constructor does not
     * check it; currency is likewise unchecked.
     */
    public final String value;
    public final String currency;
    
    /**
     * Holds the caller's list reference, and getItems returns that same reference, so later
     * changes to the list show through.
     */
    public final List<EcommercePurchaseItem> items;

    /**
     * Only transactionId, affiliation and items are null-checked; value and currency may be null.
     */
    public EcommerceTransactionB(String transactionId, String affiliation, String value,
                                 String currency, List<EcommercePurchaseItem> items) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(affiliation, "affiliation");
        Intrinsics.checkNotNullParameter(items, "items");
        this.transactionId = transactionId;
        this.affiliation = affiliation;
        this.value = value;
        this.currency = currency;
        this.items = items;
    }
    


    @Override
    public Map<String, String> getParameters() {
        return AppUtilsKt.toAnalyticsParams(this);
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public List<EcommercePurchaseItem> getItems() {
        return this.items;
    }

    @Override
    public String getAffiliation() {
        return this.affiliation;
    }

    @Override
    public String getValue() {
        return value;
    }
}
