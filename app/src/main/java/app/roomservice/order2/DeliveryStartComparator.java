/*
 * Orders room-service orders by the start of their delivery range, earliest first; compareValues
 * places a null start before any non-null one.
 */
package app.roomservice.order2;

import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DeliveryStartComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Any element that is not a RoomServiceOrder fails the cast with ClassCastException.
        return ComparisonsKt.compareValues(((RoomServiceOrder) t).getDeliveryRange().getStart(), ((RoomServiceOrder) t2).getDeliveryRange().getStart());
    }
}
