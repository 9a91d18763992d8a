/*
 * Bound to a CmsTripFetch, it null-checks each incoming value and hands it on with the trip log
 * tag, a body-error reference on the fetch's repository and a status mapper built over itself.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;
import q2.b.v.h;

public final class CachedTripMapper<T, R> implements h {
    public final CmsTripFetch owner;

    public CachedTripMapper(CmsTripFetch ref) {
        this.owner = ref;
    }

    @Override // q2.b.v.h
    public Object a(Object obj) {
        w2.g0.a.d resortObjects = (w2.g0.a.d) obj;
        Intrinsics.checkNotNullParameter(resortObjects, "resortObjects");
        return i.f.a.d.a.H(resortObjects, "cm.trip", new BookingBodyErrorRefC(this.owner.client), new LocalBookingStatusMapper(this));
    }
}
