/*
 * Adapts a CMS booking into a domain Booking by delegating to the owning repository's toBooking,
 * as a one-argument Kotlin function object that mapping calls can take.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.Booking;

import app.cms.booking.param.CmsBooking;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingMapper extends Lambda<Booking> implements Function1<CmsBooking, Booking> {
    public final BookingRepository owner;

    public BookingMapper(BookingRepository ref) {
        super(1);
        this.owner = ref;
    }

    @Override // kotlin.jvm.functions.Function1
    public Booking invoke(CmsBooking cmsBooking) {
        CmsBooking it = cmsBooking;
        // A null CMS booking fails here with a Kotlin null-check exception before the repository
        // is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return this.owner.toBooking(it);
    }
}
