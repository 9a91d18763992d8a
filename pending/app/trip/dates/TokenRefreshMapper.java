package app.trip.dates;

import g1.y.c.Intrinsics;

/**
 * Passes the token-post result to the shared result handler. Body errors go to the owning
 * repository's error parser under "cm.user".
 */
public final class TokenRefreshMapper<T, R> implements q2.b.v.h {
    public final TripRepository.BookingStatusOwner operation;

    public TokenRefreshMapper(TripRepository.BookingStatusOwner operation) {
        this.operation = operation;
    }

    @Override // q2.b.v.h
    public Object a(Object input) {
        w2.g0.a.d result = (w2.g0.a.d) input;
        Intrinsics.e(result, "it");
        v2.c.c.j.a tripModule = TripModule.tripModule;
        return i.f.a.d.a.G(result, "cm.user", new BodyErrorRefSecond(this.operation.repository.errorHandler));
    }
}
