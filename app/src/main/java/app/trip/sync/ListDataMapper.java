/*
 * Turns each Retrofit Result of a list call into a Resource on the online path of fetchListMapped,
 * and ListNetworkCallThunk builds a new one for every invoke.
 */
package app.trip.sync;

import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

public final class ListDataMapper<T, R> implements Function {

    public final ListNetworkCallThunk outer;

    public ListDataMapper(ListNetworkCallThunk thunk) {
        this.outer = thunk;
    }

    @Override
    public Object apply(Object obj) {
        Result resortObjects = (Result) obj;
        Intrinsics.checkNotNullParameter(resortObjects, "resortObjects");
        // Tag and errorHandler are read through the thunk's captures at each apply.
        ListNetworkCallThunk thunk = this.outer;
        // fetchListMapped results go through handleRetrofitResult with the fetcher's errorHandler.
        // Per-item mapping happens later, in mapResourceList.
        return AppUtilsKt.handleRetrofitResult(resortObjects, thunk.captures.tag, new ListBodyErrorReference(thunk.captures.fetcher.errorHandler));
    }
}
