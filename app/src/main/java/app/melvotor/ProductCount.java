/*
 * Value type pairing a product name with a count. Equality and hashing cover both fields, and
 * ProductsInCartMapper reads the count when building cart entries.
 */
package app.melvotor;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCount {

    public final int count;

    public final String name;

    /**
     * name must be non-null; count is not range-checked, so zero or negative values are stored as
     * given.
     */
    public ProductCount(int count, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.count = count;
        this.name = name;
    }

    // The count, as the order summary reads it
    public int getQuantity() {
        return count;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductCount) {
                ProductCount productCount = (ProductCount) other;
                if (this.count == productCount.count && Intrinsics.areEqual(this.name, productCount.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: count 2 and name "a" give 2 * 31 + 97 = 159.
        int i = count * 31;
        String str = name;
        return i + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductCount(count=");
        sb.append(count);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
}
