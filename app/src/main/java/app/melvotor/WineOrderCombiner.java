/*
 * Builds the final WineOrder from WineOrderDetails and three loaded pieces: the pick-up place
 * resource, the payment type and the product list resource. An order is built only when both
 * resources succeed; otherwise the first error found is retyped and returned.
 * WineOrderCombinerFirst and WineOrderCombinerSecond call combine from RxJava three-way
 * combinations.
 */
package app.melvotor;

import app.network.client.Resource;
import com.elvavio.normerex.domain.model.booking.InstantInterval;
import com.elvavio.normerex.domain.model.content.OrderProduct;
import com.elvavio.normerex.domain.model.content.WinePickUpPlace;
import com.elvavio.normerex.domain.model.order.OrderEntry;
import com.elvavio.normerex.domain.model.order.melvotor.WineOrder;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Assembles wine order from set of parameters.
 */
public final class WineOrderCombiner {

    /**
     * A PaymentType whose three fields are empty strings, kept as one shared instance.
     */
    public static final PaymentType EMPTY_PAYMENT_TYPE = new PaymentType("", "", "");

    public static Resource combine(WineOrderDetails details,
                                   Resource pickUpResult,
                                   PaymentType paymentType,
                                   Resource productsResult) {
        Resource result;
        if ((pickUpResult instanceof Resource.Success) && (productsResult instanceof Resource.Success)) {
            Instant deliveryDate = details.deliveryDate;
            // The delivery window is fixed at 15 minutes; for example, a 12:00 delivery date gives
            // an interval from 12:00 to 12:15.
            Instant endDate = deliveryDate.plus(Duration.ofMinutes(15L));
            Intrinsics.checkNotNullExpressionValue(endDate, "this.deliveryDate.plus(\n\u2026                        )");
            InstantInterval deliveryInterval = new InstantInterval(deliveryDate, endDate);
            WinePickUpPlace pickupPlace = (WinePickUpPlace) ((Resource.Success) pickUpResult).getData();
            int orderId = details.orderId;
            Iterable productIds = details.productIds;
            Iterable products = (List) ((Resource.Success) productsResult).getData();

            ArrayList<OrderEntry> mutableList = new ArrayList<>();
            // Entries follow the order of productIds, not the order of the loaded products.
            for (ProductOrderInfo productOrder : (Iterable<ProductOrderInfo>) productIds) {
                // First product whose id matches the ordered one
                Iterator iterator = products.iterator();
                Object element = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((OrderProduct) candidate).getId(), productOrder.id)) {
                        element = candidate;
                        break;
                    }
                }
                OrderProduct product = (OrderProduct) element;
                OrderEntry entry = product != null ? new OrderEntry(product, productOrder.quantity) : null;
                // An ordered id missing from the loaded products is left out of the order, so the
                // entry list can be shorter than productIds.
                if (entry != null) {
                    mutableList.add(entry);
                }
            }
            // totalPrice comes from the details as parsed, not summed from the entries.
            result = new Resource.Success<>(new WineOrder(deliveryInterval,
                    pickupPlace,
                    paymentType,
                    orderId,
                    details.roomNumber,
                    mutableList,
                    details.totalPrice,
                    details.createdAt,
                    details.updatedAt));
        } else {
            Resource.Error error;
            // A pick-up error wins when both resources failed.
            if (pickUpResult instanceof Resource.Error) {
                error = (Resource.Error) pickUpResult;
            } else {
                if (!(productsResult instanceof Resource.Error)) {
                    // Reached when neither resource is an Error and yet not both are Success, for
                    // example with another Resource subtype.
                    throw new IllegalStateException("Check failed.");
                }
                error = (Resource.Error) productsResult;
            }
            result = error.retype();
        }
        return result;
    }
}
