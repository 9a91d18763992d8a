/*
 * Converts one CMS room-service order record into a RoomServiceOrderToConsolidate, copying its id,
 * resort id, trip id and content id (which becomes the menu id) and turning its start-date text
 * into an Instant. The shared INSTANCE is a one-argument Kotlin function, so it can be passed
 * wherever a Function1 mapping is expected. A start date that does not parse ends the mapping with
 * a DateTimeParseException, which is not caught here.
 */
package app.roomservice.order2;

import app.client.android.data.remote.cms.order.roomservice.WelroLinServiceOrder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.Instant;

import java.util.Objects;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.TemporalAccessor;

public final class CmsOrderDataMapper extends Lambda implements Function1 {
    public static final CmsOrderDataMapper INSTANCE = new CmsOrderDataMapper();

    public CmsOrderDataMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        WelroLinServiceOrder roomServiceOrder2 = (WelroLinServiceOrder) obj;
        Intrinsics.checkNotNullParameter(roomServiceOrder2, "it");
        String id = roomServiceOrder2.getId();
        int menuId = roomServiceOrder2.getContentId();
        String resortId = roomServiceOrder2.getResortId();
        DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;
        String startDate = roomServiceOrder2.getStartDate();
        Objects.requireNonNull(formatter);
        Objects.requireNonNull(startDate, "text");
        TemporalAccessor parsed;
        try {
            parsed = formatter.parse(startDate);
        } catch (DateTimeParseException parseException) {
            throw parseException;
        } catch (RuntimeException runtimeException) {
            // Other failures are wrapped into the formatter's parse exception
            throw new DateTimeParseException(runtimeException.getMessage(), startDate, 0, runtimeException);
        }
        // Instant.from reads the instant the ISO_INSTANT parse leaves in the accessor; an accessor
        // without those fields would make it throw DateTimeException.
        Instant u = Instant.from(parsed);
        Intrinsics.checkNotNullExpressionValue(u, "Instant.from(DateTimeFor…NT.parse(this.startDate))");
        // The parsed start date becomes the order's delivery time.
        return new RoomServiceOrderToConsolidate(id, resortId, menuId, u, roomServiceOrder2.getTripId());
    }
}
