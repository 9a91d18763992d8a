/*
 * Click listener that, in branch 0, logs a room-service menu tap and then passes a
 * RoomServiceMenuClickEvent to an optional callback. Branch 1 passes the same event without
 * logging. The constructor stores all state as untyped Objects, and onClick casts them on each
 * click, so a wrong type fails with ClassCastException at click time rather than at construction.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import i.a.a.k.roomservice.RoomServiceAction;
import i.a.a.k.roomservice.RoomServiceEvent;
import app.ui.base.BaseViewModel;
import app.cards.click.ReadyToGoEvent;
import com.elvavio.normerex.domain.model.paragraph.Block;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RoomServiceMenuClickListener implements View.OnClickListener {
    public final int branch;
    public final Object block;
    public final Object host;
    public final Object resortCode;
    /**
     * onAction may be null; each branch then skips the callback, and branch 0 still logs.
     */
    public final Object onAction;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            Function1 onAction = (Function1) this.onAction;
            if (onAction != null) {
                Unit result = (Unit) onAction.invoke(new ReadyToGoEvent.RoomServiceMenuClickEvent((String) this.resortCode, ((Block) block).getId()));
            }
            return;
        }
        ResortEventDispatcher eventLogger = ((BaseViewModel) host).getEventLogger();
        String resortCode = (String) this.resortCode;
        // Branch 0 needs block to be a Block.RoomServiceMenu to get the tracking id, while branch
        // 1 only needs a Block.
        String trackingId = ((Block.RoomServiceMenu) (Block) block).getTrackingId();
        Objects.requireNonNull(eventLogger);
        Intrinsics.checkNotNullParameter(resortCode, "resortCode");
        Intrinsics.checkNotNullParameter(trackingId, "menuTitleSlug");
        // The label joins resort code and tracking id with an underscore, so resort ABC and id
        // menu-1 give ABC_menu-1. Logging runs before the callback is invoked.
        eventLogger.handler.onEvent(new RoomServiceEvent(RoomServiceAction.TAP_ROOM_SERVICE_MENU, resortCode + "_" + trackingId));
        Function1 onAction = (Function1) this.onAction;
        if (onAction != null) {
            Unit result = (Unit) onAction.invoke(new ReadyToGoEvent.RoomServiceMenuClickEvent((String) this.resortCode, ((Block) block).getId()));
        }
    }

    public RoomServiceMenuClickListener(int branch, Object block, Object host, Object resortCode, Object onAction) {
        this.branch = branch;
        this.block = block;
        this.host = host;
        this.resortCode = resortCode;
        this.onAction = onAction;
    }
}
