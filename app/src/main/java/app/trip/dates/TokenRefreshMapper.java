/*
 * RxJava mapper for the notification token request. It takes a Retrofit Result and passes it to
 * handleRetrofitResult under the cm.user tag, and body errors go to the error parser of the
 * operation's repository.
 */
package app.trip.dates;

import app.trip.sync.BodyErrorReference;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshMapper<T, R> implements io.reactivex.functions.Function {
    public final TripRepository.BookingStatusOwner operation;

    public TokenRefreshMapper(TripRepository.BookingStatusOwner operation) {
        this.operation = operation;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object input) {
        // The cast throws ClassCastException if the upstream emits anything other than a Retrofit
        // Result.
        retrofit2.adapter.rxjava2.Result result = (retrofit2.adapter.rxjava2.Result) input;
        Intrinsics.checkNotNullParameter(result, "it");
        org.koin.core.module.Module tripModule = TripModule.tripModule;
        return AppUtilsKt.handleRetrofitResult(result, "cm.user", new BodyErrorReference(this.operation.repository.errorHandler));
    }
}
