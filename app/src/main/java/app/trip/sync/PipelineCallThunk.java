/*
 * Zero-argument thunk for NetworkGate: each invoke builds a new stream that maps the gate's
 * networkCall through a ResultCaster, without subscribing to it.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PipelineCallThunk extends Lambda implements Function0 {
    public final NetworkGate gate;

    public PipelineCallThunk(NetworkGate callerPrep) {
        super(0);
        this.gate = callerPrep;
    }

    @Override
    public Object invoke() {
        return this.gate.networkCall.map(new ResultCaster<>(this));
    }
}
