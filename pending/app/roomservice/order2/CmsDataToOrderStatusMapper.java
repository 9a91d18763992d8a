/*
 * Maps a successful CMS room-service order reply to RoomServiceOrderStatus.Success. The success
 * wraps a single RoomServiceOrder whose delivery interval starts at the value built from b() and
 * ends at the value D returns for Duration.j(30).
 */
package app.roomservice.order2;

import i.a.a.m.t.m.q0.roomservice.RoomServiceOrderSuccess;
import com.elvavio.normerex.domain.model.booking.InstantInterval;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;
import v2.d.a.c;

import org.threeten.bp.Duration;

public final class CmsDataToOrderStatusMapper extends j implements l {
    public static final CmsDataToOrderStatusMapper INSTANCE = new CmsDataToOrderStatusMapper();

    public CmsDataToOrderStatusMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RoomServiceOrderSuccess roomServiceOrderSuccess = (RoomServiceOrderSuccess) obj;
        i_2.e(roomServiceOrderSuccess, "cmsData");
        c instant = c.z(roomServiceOrderSuccess.b());
        i_2.d(instant, "this");
        c plus = instant.D(Duration.j(30));
        i_2.d(plus, "this.plus(Duration.ofMin…RVICE_DELIVERY_DURATION))");
        // The order gets an empty second argument, the reply's a() value as a string, and null as
        // its last argument.
        return new RoomServiceOrderStatus.Success(new RoomServiceOrder(new InstantInterval(instant, plus), "", String.valueOf(roomServiceOrderSuccess.a()), null));
    }
}
