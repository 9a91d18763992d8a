/*
 * Per-item map step of ResortObjectsThunk. A null Result is rejected; otherwise the Result, the
 * tag captured by FetchCaptures and a fresh BodyErrorReference over the fetcher's errorHandler go
 * to AppUtilsKt.handleRetrofitResult, and its return is emitted.
 */
package app.trip.sync;

import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

public final class ResortObjectsMapper<T, R> implements Function {
    public final ResortObjectsThunk owner;

    public ResortObjectsMapper(ResortObjectsThunk owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        Result resortObjects = (Result) obj;
        Intrinsics.checkNotNullParameter(resortObjects, "resortObjects");
        return AppUtilsKt.handleRetrofitResult(resortObjects, owner.captures.tag, new BodyErrorReference(owner.captures.fetcher.errorHandler));
    }
}
