/*
 * Map step of PipelineCallThunk: a non-null Result goes to the gate's mapper and the return is
 * cast to Resource, so a mapper that returns another type throws ClassCastException here.
 */
package app.trip.sync;

import app.network.client.Resource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

public final class ResultCaster<T, R> implements Function {
    public final PipelineCallThunk outer;

    public ResultCaster(PipelineCallThunk thunk) {
        this.outer = thunk;
    }

    @Override
    public Object apply(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        return (Resource) outer.gate.mapper.invoke(result);
    }
}
