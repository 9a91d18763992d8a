package app.roomservice.order2;

import com.elvavio.normerex.domain.model.booking.InstantInterval;
import com.elvavio.normerex.domain.model.content.OrderMenu;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import com.elvavio.normerex.network.cms.DState;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;
import p2.q.a.a_2;
import q2.b.v.b;
import v2.d.a.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.threeten.bp.Duration;

/**
 * Combines two states: t1 holds the menus and t2 holds the orders to merge.
 */
public final class OrderResultCombiner<T1, T2, R> implements b<T1, T2, R> {
    @Override // q2.b.v.b
    public final R a(T1 t1, T2 t2) {
        i_2.f(t1, "t1");
        i_2.f(t2, "t2");
        return (R) i.f.a.d.a.M((DState) t2, new OrderListMapper((DState) t1));
    }


    public static final class OrderListMapper extends j implements l {
        public final DState resource;

        public OrderListMapper(DState resource) {
            super(1);
            this.resource = resource;
        }

        @Override
        public Object invoke(Object obj) {
            // The result keeps one order per input entry, in any order, then sorts by delivery
            // start.
            Iterable list2 = (List) obj;
            i_2.e(list2, "list");
            ArrayList arrayList = new ArrayList(a_2.f(list2, 10));
            for (RoomServiceOrderToConsolidate orderToMerge : (Iterable<RoomServiceOrderToConsolidate>) list2) {
                DState resource = this.resource;
                RoomServiceOrder order;
                // With menus loaded, each order needs a menu whose string id equals its numeric
                // menuId. If none matches, a NoSuchElementException is thrown.
                if (resource instanceof DState.Success) {
                    Iterator it = ((Iterable) ((DState.Success) resource).data).iterator();
                    OrderMenu menu;
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        menu = (OrderMenu) it.next();
                    } while (!i_2.a(menu.getId(), String.valueOf(orderToMerge.menuId)));
                    c deliveryDateTime = orderToMerge.deliveryDateTime;
                    // Both branches give a 30-minute delivery window. For example, 18:00 gives
                    // 18:00 to 18:30.
                    c plus = deliveryDateTime.D(Duration.j(30));
                    i_2.d(plus, "this.plus(Duration.ofMin…RVICE_DELIVERY_DURATION))");
                    order = new RoomServiceOrder(new InstantInterval(deliveryDateTime, plus), menu.getTitle(), orderToMerge.id, menu.getImageTiny());
                } else if (resource instanceof DState.Error) {
                    c deliveryDateTime2 = orderToMerge.deliveryDateTime;
                    c plus2 = deliveryDateTime2.D(Duration.j(30));
                    i_2.d(plus2, "deliveryDateTime.plus(Du…RVICE_DELIVERY_DURATION))");
                    order = new RoomServiceOrder(new InstantInterval(deliveryDateTime2, plus2), "", "", null);
                } else {
                    throw new g1.i_2();
                }
                arrayList.add(order);
            }
            return g1.u.f.a0(arrayList, new DeliveryStartComparator<>());
        }
    }
}
