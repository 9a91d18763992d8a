package app.trip.sync;

import g1.y.b.Function0;
import g1.y.c.Lambda;

public final class PipelineCallThunk extends Lambda implements Function0 {
    public final NetworkGate gate;

    public PipelineCallThunk(NetworkGate callerPrep) {
        super(0);
        this.gate = callerPrep;
    }

    @Override
    public Object invoke() {
        // Each invoke wraps the gate's networkCall with a new ResultCaster.
        return this.gate.networkCall.v(new ResultCaster<>(this));
    }
}
