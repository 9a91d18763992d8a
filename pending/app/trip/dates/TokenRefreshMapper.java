package app.trip.dates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the token-post result to the shared result handler. Body errors go to the owning
 * repository's error parser under "cm.user".
 */
public final class TokenRefreshMapper<T, R> implements io.reactivex.functions.Function {
    public final TripRepository.BookingStatusOwner operation;

    public TokenRefreshMapper(TripRepository.BookingStatusOwner operation) {
        this.operation = operation;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object input) {
        w2.g0.a.d result = (w2.g0.a.d) input;
        Intrinsics.checkNotNullParameter(result, "it");
        org.koin.core.module.Module tripModule = TripModule.tripModule;
        return i.f.a.d.a.G(result, "cm.user", new BodyErrorRefSecond(this.operation.repository.errorHandler));
    }
}
