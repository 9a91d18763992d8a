/*
 * Click handling for a custom content block. Branch 0 may notify onAction with a resort event,
 * sends spa or activity-card analytics, and then calls navigateToTemplate. Branches 2 and 1 notify
 * onAction with a wishlist add or remove event and then send a home-page event. The block, resort
 * code, optional Function1 callback and BaseViewModel host arrive as Objects and are cast at click
 * time.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;
import i.a.a.k.resort.ResortAction;
import i.a.a.k.resort.ResortBlockEvent;
import i.a.a.k.resort.ResortContentEvent;
import i.a.a.k.resort.SpaActivityEvent;
import app.ui.base.BaseViewModel;
import app.cards.click.ReadyToGoEvent;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.paragraph.Block;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class BlockClickListener implements View.OnClickListener {
    public final int branch;
    public final Object block;
    public final Object extra;
    public final Object resortCode;
    /**
     * onAction may be null; every branch checks it before invoking and still logs when it is
     * absent.
     */
    public final Object onAction;
    public final Object host;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    // Any branch outside 0 to 2 throws a NullPointerException through throw null.
                    throw null;
                }
                Function1 onAction = (Function1) this.onAction;
                if (onAction != null) {
                    Unit result = (Unit) onAction.invoke(new ReadyToGoEvent.WishlistAddClickEvent(((Block) block).getId()));
                }
                ResortEventDispatcher eventLogger = ((BaseViewModel) host).getEventLogger();
                String resortCode = (String) this.resortCode;
                String trackingId;
                // A blank tracking id, meaning empty or whitespace only, falls back to the block
                // id. For tracking id "  ", block id b42 and resort R1, the label becomes R1_b42.
                if (!StringsKt.isBlank(((Block.Custom) (Block) block).getTrackingId())) {
                    trackingId = ((Block.Custom) (Block) block).getTrackingId();
                } else {
                    trackingId = ((Block) block).getId();
                }
                Objects.requireNonNull(eventLogger);
                Intrinsics.checkNotNullParameter(resortCode, "resortCode");
                Intrinsics.checkNotNullParameter(trackingId, "contentSlug");
                eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_CUSTOM_BLOCK_ADD_TO_WISHLIST, resortCode + "_" + trackingId));
                return;
            }
            // Branch 1 follows the same steps as branch 2, with WishlistRemoveClickEvent and
            // TAP_CUSTOM_BLOCK_REMOVE_FROM_WISHLIST. The callback runs before logging.
            Function1 onAction = (Function1) this.onAction;
            if (onAction != null) {
                Unit result = (Unit) onAction.invoke(new ReadyToGoEvent.WishlistRemoveClickEvent(((Block) block).getId()));
            }
            ResortEventDispatcher eventLogger = ((BaseViewModel) host).getEventLogger();
            String resortCode = (String) this.resortCode;
            String trackingId;
            if (!StringsKt.isBlank(((Block.Custom) (Block) block).getTrackingId())) {
                trackingId = ((Block.Custom) (Block) block).getTrackingId();
            } else {
                trackingId = ((Block) block).getId();
            }
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortCode, "resortCode");
            Intrinsics.checkNotNullParameter(trackingId, "contentSlug");
            eventLogger.handler.send(new HomePageEvent(HomePageEventAction.TAP_CUSTOM_BLOCK_REMOVE_FROM_WISHLIST, resortCode + "_" + trackingId));
            return;
        }
        Block.Custom custom = (Block.Custom) (Block) block;
        String resortCode = (String) this.resortCode;
        Function1 onAction = (Function1) this.onAction;
        // Only target type ordinals 23 and 27 notify the callback
        int ordinal = custom.getTargetType().ordinal();
        ReadyToGoEvent event;
        if (ordinal != 23) {
            // Ordinal 27 sends ResortSelectedEvent and ordinal 23 sends ResortOpenEvent, and both
            // carry only the resort code. A null callback sends neither.
            if (ordinal == 27 && onAction != null) {
                event = new ReadyToGoEvent.ResortSelectedEvent(resortCode);
                Unit result = (Unit) onAction.invoke(event);
            }
        } else if (onAction != null) {
            event = new ReadyToGoEvent.ResortOpenEvent(resortCode);
            Unit result = (Unit) onAction.invoke(event);
        }
        // Analytics come first, and navigateToTemplate then runs for every target type, using the
        // block's own target type and id.
        BaseViewModel host1 = (BaseViewModel) host;
        Block.Custom customBlock = (Block.Custom) (Block) block;
        String resortCode1 = (String) this.resortCode;
        // The two analytics cases exclude each other: a spa block logs only the spa event,
        // whatever its target type. These events use the raw tracking id, with no fallback to the
        // block id as in branches 1 and 2.
        if (customBlock.isSpa()) {
            ResortEventDispatcher eventLogger = host1.getEventLogger();
            String trackingId = customBlock.getTrackingId();
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortCode1, "resortCode");
            Intrinsics.checkNotNullParameter(trackingId, "contentSlug");
            eventLogger.handler.send(new SpaActivityEvent(ResortAction.SPA_ACTIVITY_CARD, resortCode1, trackingId));
        } else if (customBlock.getTargetType() == ContentType.ACTIVITY_CARD) {
            ResortEventDispatcher eventLogger = host1.getEventLogger();
            String trackingId = customBlock.getTrackingId();
            Objects.requireNonNull(eventLogger);
            Intrinsics.checkNotNullParameter(resortCode1, "resortCode");
            Intrinsics.checkNotNullParameter(trackingId, "contentSlug");
            eventLogger.handler.send(new ResortContentEvent(ResortAction.RESORT_ACTIVITY_CARD, resortCode1, trackingId));
            // An activity card sends two events: first the content event labelled with the
            // tracking id, then a block event labelled with the block type.
            ResortEventDispatcher eventLogger1 = host1.getEventLogger();
            String type = customBlock.getType();
            Objects.requireNonNull(eventLogger1);
            Intrinsics.checkNotNullParameter(resortCode1, "resortCode");
            Intrinsics.checkNotNullParameter(type, "blockType");
            eventLogger1.handler.send(new ResortBlockEvent(ResortAction.RESORT_ACTIVITY_CARD_BLOCK, resortCode1, type));
        }
        ((BaseViewModel) host).navigateToTemplate((String) this.resortCode, ((Block) block).getTargetType(), ((Block) block).getId());
    }

    public BlockClickListener(int branch, Object block, Object extra, Object resortCode, Object onAction, Object host) {
        this.branch = branch;
        this.block = block;
        this.extra = extra;
        this.resortCode = resortCode;
        this.onAction = onAction;
        this.host = host;
    }
}
