package app.ixdatec;

import com.elvavio.normerex.ui.ixdatec.IxdatecListState;
import com.elvavio.normerex.ui.ixdatec.IxdatecListViewModel;

import app.analytics.ResortEventDispatcher;

import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortContentEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Runs with the current IxdatecListState and dispatches one resort content event. The event is
 * built from the state'Unit resort id and the stored tracking id.
 */
public final class IxdatecListStateAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final IxdatecListViewModel $this_trackOpenIxdatecList;
    public final boolean $today;
    public final String $trackingId;

    public IxdatecListStateAction(IxdatecListViewModel ixdatecListViewModel, boolean today, String str) {
        super(1);
        this.$this_trackOpenIxdatecList = ixdatecListViewModel;
        this.$today = today;
        this.$trackingId = str;
    }

    @Override
    public Unit invoke(Object obj) {
        IxdatecListState ixdatecListState = (IxdatecListState) obj;
        Intrinsics.checkNotNullParameter(ixdatecListState, "state");
        // $today selects RESORT_IXDATEC_TODAY, otherwise RESORT_IXDATEC. The two branches are
        // otherwise the same.
        if (this.$today) {
            ResortEventDispatcher firebaseLogger = this.$this_trackOpenIxdatecList.getFirebaseLogger();
            String resortId = ixdatecListState.getResortId();
            String str = this.$trackingId;
            // Throws NullPointerException if the view model'Unit logger field is null, before any
            // event is built.
            Objects.requireNonNull(firebaseLogger);
            Intrinsics.checkNotNullParameter(resortId, "resortCode");
            Intrinsics.checkNotNullParameter(str, "contentSlug");
            firebaseLogger.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_IXDATEC_TODAY, resortId, str));
            return Unit.INSTANCE;
        }
        ResortEventDispatcher firebaseLogger2 = this.$this_trackOpenIxdatecList.getFirebaseLogger();
        String resortId2 = ixdatecListState.getResortId();
        String str2 = this.$trackingId;
        Objects.requireNonNull(firebaseLogger2);
        Intrinsics.checkNotNullParameter(resortId2, "resortCode");
        Intrinsics.checkNotNullParameter(str2, "contentSlug");
        firebaseLogger2.handler.onEvent(new ResortContentEvent(ResortAction.RESORT_IXDATEC, resortId2, str2));
        return Unit.INSTANCE;
    }
}
