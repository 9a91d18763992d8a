/*
 * Converts a CmsMelvoTor record into WineOrderDetails. Its three timestamp strings are parsed as
 * ISO instants, the price string becomes a double, and each product entry becomes a
 * ProductOrderInfo. WineOrderCombiner later pairs the result with a pick-up place, a payment type
 * and a product list.
 */
package app.melvotor;

import app.cms.menu.ProductQuantity;
import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTor;
import com.elvavio.normerex.domain.model.content.ContentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.Instant;

import java.util.ArrayList;

import app.util.CollectionUtils;

public final class CmsMelvoTorMapper extends Lambda implements Function1 {

    public static final CmsMelvoTorMapper INSTANCE = new CmsMelvoTorMapper();

    public CmsMelvoTorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CmsMelvoTor melvoTor = (CmsMelvoTor) obj;
        Intrinsics.checkNotNullParameter(melvoTor, "cmsMelvoTor");
        // startDate becomes deliveryDate; Instant.parse throws on text that isn't an ISO-8601
        // instant, so one bad timestamp fails the whole mapping.
        Instant parse = Instant.parse(melvoTor.getStartDate());
        Intrinsics.checkNotNullExpressionValue(parse, "Instant.parse(this.startDate)");
        int bookingId = melvoTor.getId();
        ContentType fromString = ContentType.Companion.fromString(melvoTor.getPickupPlaceContentType());
        String pickupPlace = melvoTor.getPickupPlace();
        String paymentType = melvoTor.getPaymentType();
        Double doubleOrNull = CollectionUtils.toDoubleOrNull(melvoTor.getPrice());
        // A price the converter can't read becomes 0.0 rather than failing the mapping.
        double doubleValue = doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d;
        Iterable productList = melvoTor.getProductList();
        // Capacity comes from the collection size, or 10 when that can't be taken; entries keep
        // the CMS order.
        ArrayList<ProductOrderInfo> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(productList, 10));
        for (ProductQuantity t : (Iterable<ProductQuantity>) productList) {
            arrayList.add(new ProductOrderInfo(t.getProduct_id(), t.getQuantity()));
        }
        String room = melvoTor.getRoom();
        Instant parse2 = Instant.parse(melvoTor.getCreatedAt());
        Intrinsics.checkNotNullExpressionValue(parse2, "Instant.parse(this.createdAt)");
        Instant parse3 = Instant.parse(melvoTor.getUpdatedAt());
        Intrinsics.checkNotNullExpressionValue(parse3, "Instant.parse(this.updatedAt)");
        // Argument order matters here: room becomes roomNumber, paymentType becomes paymentId and
        // pickupPlace becomes placeId.
        return new WineOrderDetails(parse, bookingId, room, fromString, parse2, parse3, paymentType, doubleValue, pickupPlace, arrayList);
    }
}
