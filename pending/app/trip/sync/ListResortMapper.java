package app.trip.sync;

import app.util.AppUtilsKt;

import g1.y.c.Intrinsics;

import q2.b.v.Function;

import w2.g0.a.Result;

public final class ListResortMapper<T, R> implements Function {

    public final ListFetchThunk outer;

    public ListResortMapper(ListFetchThunk thunk) {
        this.outer = thunk;
    }

    @Override
    public Object apply(Object obj) {
        Result resortObjects = (Result) obj;
        Intrinsics.e(resortObjects, "resortObjects");
        ListFetchThunk thunk = this.outer;
        // Unlike ListDataMapper, this passes the caller's onBookingBodyError and maps the body
        // inside mapRetrofitResult through MapperAdapter.
        return AppUtilsKt.mapRetrofitResult(resortObjects, thunk.captures.tag, thunk.captures.onBookingBodyError, new MapperAdapter(this));
    }
}
