package app.trip.sync;

import app.network.client.Resource;

import g1.y.c.Intrinsics;

import q2.b.v.Function;

import w2.g0.a.Result;

public final class ResultCaster<T, R> implements Function {
    public final PipelineCallThunk outer;

    public ResultCaster(PipelineCallThunk thunk) {
        this.outer = thunk;
    }

    @Override
    public Object apply(Object obj) {
        Result result = (Result) obj;
        Intrinsics.e(result, "it");
        // The gate's mapper must return a Resource for every Result; anything else throws
        // ClassCastException here.
        return (Resource) outer.gate.mapper.invoke(result);
    }
}
