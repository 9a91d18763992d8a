/*
 * Carries the created order's id from CmsDataMapper to CreateWineOrderFlatMapper.
 */
package app.melvotor;

public final class OrderIdHolder {

    public final int orderId;

    public OrderIdHolder(int orderId) {
        this.orderId = orderId;
    }
}
