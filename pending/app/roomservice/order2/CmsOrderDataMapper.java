package app.roomservice.order2;

import i.a.a.m.t.m.q0.roomservice.RoomServiceOrder2;
import g1.y.b.l;
import g1.y.c.i_2;
import g1.y.c.j;
import v2.d.a.c;

import java.util.Objects;

import p2.q.a.a_2;

/**
 * Turns a CMS order record into an order waiting to be merged with its menu.
 */
public final class CmsOrderDataMapper extends j implements l {
    public static final CmsOrderDataMapper INSTANCE = new CmsOrderDataMapper();

    public CmsOrderDataMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RoomServiceOrder2 roomServiceOrder2 = (RoomServiceOrder2) obj;
        i_2.e(roomServiceOrder2, "it");
        String id = roomServiceOrder2.b();
        int menuId = roomServiceOrder2.a();
        String resortId = roomServiceOrder2.c();
        v2.d.a.o.b formatter = v2.d.a.o.b.m;
        String startDate = roomServiceOrder2.d();
        // The start date must not be null; parsing fails on null text.
        Objects.requireNonNull(formatter);
        a_2.N(startDate, "text");
        v2.d.a.o.a parsed;
        // A text that doesn't parse throws the formatter's own parse exception. Any other runtime
        // failure is wrapped into that same type, so callers only see one exception type.
        try {
            parsed = formatter.e(startDate, null);
            parsed.A(formatter.d, formatter.e);
        } catch (v2.d.a.o.e parseException) {
            throw parseException;
        } catch (RuntimeException runtimeException) {
            // Other failures are wrapped into the formatter's parse exception
            throw formatter.a(startDate, runtimeException);
        }
        c u = c.v(parsed);
        i_2.d(u, "Instant.from(DateTimeFor…NT.parse(this.startDate))");
        // The constructor takes id, resortId, menuId, but the getters read id, menuId, resortId,
        // so keep the arguments in this order.
        return new RoomServiceOrderToConsolidate(id, resortId, menuId, u, roomServiceOrder2.e());
    }
}
