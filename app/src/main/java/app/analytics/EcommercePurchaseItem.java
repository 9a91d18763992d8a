/*
 * Immutable value holding one purchased line item with every field stored as a string; onPurchase
 * turns each item into its own item bundle. Equality and hashing both cover all six fields and
 * tolerate nulls, so two items built from the same strings compare equal and hash alike.
 */
package app.analytics;

import java.util.Objects;

public final class EcommercePurchaseItem {
    public final String itemCategory;
    public final String itemCurrency;
    public final String itemId;
    public final String itemName;
    public final String itemPrice;
    public final String itemQuantity;

    /**
     * Argument order (id, name, category, price, currency, quantity) differs from field
     * declaration order, so positional calls must follow this signature.
     */
    public EcommercePurchaseItem(String itemId, String itemName, String itemCategory, String itemPrice, String itemCurrency, String itemQuantity) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.itemPrice = itemPrice;
        this.itemCurrency = itemCurrency;
        this.itemQuantity = itemQuantity;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; a null or a non-item argument returns false,
        // and Objects.equals treats two null fields as equal.
        if (this != obj) {
            if (obj instanceof EcommercePurchaseItem) {
                EcommercePurchaseItem ecommercePurchaseItem = (EcommercePurchaseItem) obj;
                return Objects.equals(this.itemId, ecommercePurchaseItem.itemId) && Objects.equals(this.itemName, ecommercePurchaseItem.itemName) && Objects.equals(this.itemCategory, ecommercePurchaseItem.itemCategory) && Objects.equals(this.itemPrice, ecommercePurchaseItem.itemPrice) && Objects.equals(this.itemCurrency, ecommercePurchaseItem.itemCurrency) && Objects.equals(this.itemQuantity, ecommercePurchaseItem.itemQuantity);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.itemId;
        int i = 0;
        // Folds the fields in constructor order as 31*h + field, with a null field counting as 0;
        // all fields null gives 0, and int overflow simply wraps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.itemName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.itemCategory;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.itemPrice;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.itemCurrency;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.itemQuantity;
        // The last field is added without a further multiply, completing the 31*h + field pattern.
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output begins with "EcommercePurchaseItemModel(" and lists fields in constructor order;
        // null fields print as "null".
        sb.append("EcommercePurchaseItemModel(itemId=");
        sb.append(this.itemId);
        sb.append(", itemName=");
        sb.append(this.itemName);
        sb.append(", itemCategory=");
        sb.append(this.itemCategory);
        sb.append(", itemPrice=");
        sb.append(this.itemPrice);
        sb.append(", itemCurrency=");
        sb.append(this.itemCurrency);
        sb.append(", itemQuantity=");
        sb.append(this.itemQuantity);
        sb.append(")");
        return sb.toString();
    }
}
