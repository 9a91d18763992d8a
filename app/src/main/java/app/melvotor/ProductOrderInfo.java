/*
 * Pairs a product id with its ordered quantity. CmsMelvoTorMapper builds these from CMS product
 * entries, and WineOrderCombiner matches the id against the loaded products.
 */
package app.melvotor;

import kotlin.jvm.internal.Intrinsics;

public final class ProductOrderInfo {

    public final String id;

    public final int quantity;

    public ProductOrderInfo(String id, int quantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.quantity = quantity;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductOrderInfo) {
                ProductOrderInfo productOrderInfo = (ProductOrderInfo) other;
                // Both fields must match; the same id with a different quantity is a different
                // entry.
                if (Intrinsics.areEqual(this.id, productOrderInfo.id) && this.quantity == productOrderInfo.quantity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = id;
        // Example: id "a" and quantity 3 give 97 * 31 + 3 = 3010, so equal entries always hash
        // alike.
        return ((str != null ? str.hashCode() : 0) * 31) + quantity;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductOrderInfo(id=");
        sb.append(id);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(")");
        return sb.toString();
    }
}
