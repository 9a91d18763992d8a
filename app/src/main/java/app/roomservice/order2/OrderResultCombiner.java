/*
 * Merges a resource holding menus with a resource holding CMS orders into one sorted list of room
 * service orders. apply passes the orders resource to mapTo together with an OrderListMapper that
 * captures the menus resource. The mapper turns each RoomServiceOrderToConsolidate into a
 * RoomServiceOrder with a 30-minute delivery window. It fills title and image from the matching
 * menu when the menus loaded, leaves them blank when the menus failed, then sorts the result with
 * DeliveryStartComparator.
 */
package app.roomservice.order2;

import com.elvavio.normerex.domain.model.booking.InstantInterval;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import app.network.client.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.BiFunction;
import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.threeten.bp.Duration;

/**
 * Combines two states: t1 holds the menus and t2 holds the orders to merge.
 */
public final class OrderResultCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override // q2.b.v.b
    public final R apply(T1 t1, T2 t2) {
        // A null input throws here with its parameter name, before either cast runs.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        return (R) app.util.AppUtilsKt.mapTo((Resource) t2, new OrderListMapper((Resource) t1));
    }


    public static final class OrderListMapper extends Lambda implements Function1 {
        /**
         * The menus state captured when apply runs; every order in one invoke call is matched
         * against this same value.
         */
        public final Resource resource;

        public OrderListMapper(Resource resource) {
            super(1);
            this.resource = resource;
        }

        @Override
        public Object invoke(Object obj) {
            // The result keeps one order per input entry, in any order, then sorts by delivery
            // start.
            Iterable list2 = (List) obj;
            Intrinsics.checkNotNullParameter(list2, "list");
            // The list is presized to the input's size when the input is a Collection, or to 10
            // otherwise, since exactly one order is added per entry.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (RoomServiceOrderToConsolidate orderToMerge : (Iterable<RoomServiceOrderToConsolidate>) list2) {
                Resource resource = this.resource;
                RoomServiceOrder order;
                // With menus loaded, each order needs a menu whose string id equals its numeric
                // menuId. If none matches, a NoSuchElementException is thrown.
                if (resource instanceof Resource.Success) {
                    // The menu list is scanned linearly for each order, so the work grows with
                    // orders times menus; when ids repeat, the first matching menu wins.
                    Iterator it = ((Iterable) ((Resource.Success) resource).getData()).iterator();
                    OrderMenu menu;
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        menu = (OrderMenu) it.next();
                    } while (!Intrinsics.areEqual(menu.getId(), String.valueOf(orderToMerge.menuId)));
                    Instant deliveryDateTime = orderToMerge.deliveryDateTime;
                    // Both branches give a 30-minute delivery window. For example, 18:00 gives
                    // 18:00 to 18:30.
                    Instant plus = deliveryDateTime.plus(Duration.ofMinutes(30));
                    Intrinsics.checkNotNullExpressionValue(plus, "this.plus(Duration.ofMin…RVICE_DELIVERY_DURATION))");
                    // Only the order's id and delivery time come from the CMS record; resortId and
                    // tripId are not carried into the result.
                    order = new RoomServiceOrder(new InstantInterval(deliveryDateTime, plus), menu.getTitle(), orderToMerge.id, menu.getImageTiny());
                } else if (resource instanceof Resource.Error) {
                    Instant deliveryDateTime2 = orderToMerge.deliveryDateTime;
                    Instant plus2 = deliveryDateTime2.plus(Duration.ofMinutes(30));
                    Intrinsics.checkNotNullExpressionValue(plus2, "deliveryDateTime.plus(Du…RVICE_DELIVERY_DURATION))");
                    // When the menus failed to load, the order still appears, with an empty title
                    // and id and a null image, so the list length stays the same.
                    order = new RoomServiceOrder(new InstantInterval(deliveryDateTime2, plus2), "", "", null);
                } else {
                    // A Resource that is neither Success nor Error aborts the whole mapping here.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                arrayList.add(order);
            }
            // Orders with equal delivery starts keep their input order, because sortedWith is
            // stable.
            return CollectionsKt.sortedWith(arrayList, new DeliveryStartComparator<>());
        }
    }
}
