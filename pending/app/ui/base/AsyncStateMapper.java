/*
 * State reducer that takes the current MvRxState and returns the state that the owner's
 * asyncMapper produces from that state and the captured Async value. The mapper is read from the
 * owner on each call, not when this object is created.
 */
package app.ui.base;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MvRxState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AsyncStateMapper extends Lambda implements Function1 {
    public final AsyncReducerOwner this$0;
    public final Async $asyncData;

    public AsyncStateMapper(AsyncReducerOwner asyncReducerOwner, Async async) {
        super(1);
        this.this$0 = asyncReducerOwner;
        this.$asyncData = async;
    }

    @Override
    public Object invoke(Object obj) {
        MvRxState mvRxState = (MvRxState) obj;
        Intrinsics.e(mvRxState, "$receiver");
        Function2 mapper = this.this$0.asyncMapper;
        Async async = this.$asyncData;
        Intrinsics.d(async, "asyncData");
        return (MvRxState) mapper.invoke(mvRxState, async);
    }
}
