/*
 * Turns each Retrofit Result on the online path of fetchWithErrorHandler into a mapped Resource,
 * and ListFetchThunk builds a new one for every invoke.
 */
package app.trip.sync;

import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

public final class ListResortMapper<T, R> implements Function {

    public final ListFetchThunk outer;

    public ListResortMapper(ListFetchThunk thunk) {
        this.outer = thunk;
    }

    @Override
    public Object apply(Object obj) {
        Result resortObjects = (Result) obj;
        Intrinsics.checkNotNullParameter(resortObjects, "resortObjects");
        // Tag, onBookingBodyError and mapper all come from the BookingFetchCaptures reached
        // through this thunk.
        ListFetchThunk thunk = this.outer;
        // Unlike ListDataMapper, this passes the caller's onBookingBodyError and maps the body
        // inside mapRetrofitResult through MapperAdapter.
        return AppUtilsKt.handleRetrofitResultModelMapping(resortObjects, thunk.captures.tag, thunk.captures.onBookingBodyError, new MapperAdapter(this));
    }
}
