/*
 * Immutable value holding the order fields that CmsMelvoTorMapper extracts from a CMS record.
 * WineOrderCombiner later combines it with the loaded pick-up place, payment type and products.
 * Equality, hashing and the text form cover all ten fields, so two details built from the same
 * record compare equal.
 */
package app.melvotor;

import com.elvavio.normerex.domain.model.content.ContentType;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

import java.util.List;

/**
 * Holds a selected data for wine order.
 */
public final class WineOrderDetails {

    /**
     * Parsed from the CMS start date; WineOrderCombiner turns it into a 15-minute delivery
     * interval.
     */
    public final Instant deliveryDate;

    /**
     * Taken from the CMS id and copied into the final WineOrder.
     */
    public final int orderId;

    public final String roomNumber;

    /**
     * The only reference field the constructor accepts as null; CmsMelvoTorMapper fills it from
     * the pick-up place content type.
     */
    public final ContentType contentType;

    public final Instant createdAt;

    public final Instant updatedAt;

    /**
     * The payment type text from the CMS record.
     */
    public final String paymentId;

    /**
     * 0.0 when the CMS price couldn't be read as a number.
     */
    public final double totalPrice;

    /**
     * The pick-up place text from the CMS record.
     */
    public final String placeId;

    /**
     * Ordered products as id and quantity; WineOrderCombiner keeps only those whose id matches a
     * loaded product.
     */
    public final List<ProductOrderInfo> productIds;

    public WineOrderDetails(Instant deliveryDate,
                            int orderId,
                            String roomNumber,
                            ContentType contentType,
                            Instant createdAt,
                            Instant updatedAt,
                            String paymentId,
                            double totalPrice,
                            String placeId,
                            List<ProductOrderInfo> productIds) {
        // Every field except contentType must be non-null; a null fails construction at once.
        Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        this.deliveryDate = deliveryDate;
        this.orderId = orderId;
        this.roomNumber = roomNumber;
        this.contentType = contentType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.paymentId = paymentId;
        this.totalPrice = totalPrice;
        this.placeId = placeId;
        this.productIds = productIds;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WineOrderDetails) {
                WineOrderDetails orderDetails = (WineOrderDetails) other;
                // totalPrice is compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
                // differ, matching Double.hashCode below.
                if (Intrinsics.areEqual(deliveryDate, orderDetails.deliveryDate) && orderId == orderDetails.orderId && Intrinsics.areEqual(roomNumber, orderDetails.roomNumber) && Intrinsics.areEqual(contentType, orderDetails.contentType) && Intrinsics.areEqual(createdAt, orderDetails.createdAt) && Intrinsics.areEqual(updatedAt, orderDetails.updatedAt) && Intrinsics.areEqual(paymentId, orderDetails.paymentId) && Double.compare(totalPrice, orderDetails.totalPrice) == 0 && Intrinsics.areEqual(placeId, orderDetails.placeId) && Intrinsics.areEqual(productIds, orderDetails.productIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Each field is folded in declaration order as hash * 31 + field hash, with null counting
        // as 0; a field added to equals must be added here too.
        int hashCode = (((deliveryDate != null ? deliveryDate.hashCode() : 0) * 31) + orderId) * 31;
        String str = roomNumber;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ContentType contentType = this.contentType;
        int hashCode3 = (hashCode2 + (contentType != null ? contentType.hashCode() : 0)) * 31;
        Instant instant = createdAt;
        int hashCode4 = (hashCode3 + (instant != null ? instant.hashCode() : 0)) * 31;
        Instant instant2 = updatedAt;
        int hashCode5 = (hashCode4 + (instant2 != null ? instant2.hashCode() : 0)) * 31;
        String str2 = paymentId;
        int hashCode6 = (((hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31) + Double.hashCode(totalPrice)) * 31;
        String str3 = placeId;
        int hashCode7 = (hashCode6 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<ProductOrderInfo> list = productIds;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * Lists the fields in declaration order, using each field's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WineOrderDetails(deliveryDate=");
        sb.append(deliveryDate);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(", roomNumber=");
        sb.append(roomNumber);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", paymentId=");
        sb.append(paymentId);
        sb.append(", totalPrice=");
        sb.append(totalPrice);
        sb.append(", placeId=");
        sb.append(placeId);
        sb.append(", productIds=");
        sb.append(productIds);
        sb.append(")");
        return sb.toString();
    }
}
