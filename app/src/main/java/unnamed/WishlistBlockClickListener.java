/*
 * Handles a tap on a wishlist block. The variant chosen at construction picks the path. Variant 0
 * only asks the view model to navigate, using the resort code, the block's target type and its id,
 * and logs nothing. Variants 1 and 2 mirror each other: each first passes a ReadyToGoEvent holding
 * the block id to the optional listener, then sends a HomePageEvent labelled resortCode_slug
 * through the view model's event logger. The branches are tested in the order 0, then 2 inside the
 * non-1 path, and variant 1 falls to the last else.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;
import app.cards.click.ReadyToGoEvent;
import app.ui.base.BaseViewModel;

import com.elvavio.normerex.domain.model.paragraph.Block;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Wishlist block click. Variant 0 navigates to the block's template, 1 removes the block from the
 * wishlist and 2 adds it. Any other variant throws. A null listener skips the callback, but the
 * analytics event is still sent.
 */
public final class WishlistBlockClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Cast to Block on every path, and to Block.WishList in variants 1 and 2, so other Block kinds
     * only work for variant 0.
     */
    public final Object block;
    public final Object viewModel;
    /**
     * Holds a String. It is passed to navigation and used as the prefix of the analytics label.
     */
    public final Object resortCode;
    /**
     * Holds a Kotlin Function1 or null. It is read only by variants 1 and 2.
     */
    public final Object listener;

    public WishlistBlockClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.variant = i;
        this.block = obj;
        this.viewModel = obj2;
        this.resortCode = obj3;
        this.listener = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        // The listener is not used here, and no analytics event is sent for navigation.
        if (i == 0) {
            ((BaseViewModel) this.viewModel).navigateToTemplate((String) this.resortCode, ((Block) this.block).getTargetType(), ((Block) this.block).getId());
        } else if (i != 1) {
            if (i == 2) {
                String str;
                Function1 lVar = (Function1) this.listener;
                if (lVar != null) {
                    // The cast requires the listener to return Unit, which a Kotlin function
                    // declared as returning Unit does.
                    Unit unit = (Unit) lVar.invoke(new ReadyToGoEvent.WishlistAddClickEvent(((Block) this.block).getId()));
                }
                ResortEventDispatcher eventLogger = ((BaseViewModel) this.viewModel).getEventLogger();
                // A null resort code passes this cast but is rejected by the check before the
                // event is built.
                String str2 = (String) this.resortCode;
                // Variants 1 and 2 cast the block to Block.WishList. The slug falls back to the
                // block id when the content slug is blank. For example, resort "ABC" with a blank
                // slug and id "42" gives "ABC_42".
                if (!StringsKt.isBlank(((Block.WishList) this.block).getContentSlug())) {
                    str = ((Block.WishList) this.block).getContentSlug();
                } else {
                    str = ((Block) this.block).getId();
                }
                Objects.requireNonNull(eventLogger);
                Intrinsics.checkNotNullParameter(str2, "resortCode");
                Intrinsics.checkNotNullParameter(str, "contentSlug");
                // The event is sent even when the listener was null, so analytics does not depend
                // on a listener.
                eventLogger.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_WISHLIST_BLOCK_ADD_TO_WISHLIST, str2 + "_" + str));
            } else {
                throw null;
            }
        } else {
            // This is the remove path for variant 1. It runs the same steps as variant 2 with the
            // remove event types.
            String str;
            Function1 lVar2 = (Function1) this.listener;
            if (lVar2 != null) {
                Unit unit2 = (Unit) lVar2.invoke(new ReadyToGoEvent.WishlistRemoveClickEvent(((Block) this.block).getId()));
            }
            ResortEventDispatcher eventLogger2 = ((BaseViewModel) this.viewModel).getEventLogger();
            String str3 = (String) this.resortCode;
            // Same fallback as the add branch: the content slug if it is not blank, otherwise the
            // block id.
            if (!StringsKt.isBlank(((Block.WishList) this.block).getContentSlug())) {
                str = ((Block.WishList) this.block).getContentSlug();
            } else {
                str = ((Block) this.block).getId();
            }
            Objects.requireNonNull(eventLogger2);
            Intrinsics.checkNotNullParameter(str3, "resortCode");
            Intrinsics.checkNotNullParameter(str, "contentSlug");
            eventLogger2.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_WISHLIST_BLOCK_REMOVE_FROM_WISHLIST, str3 + "_" + str));
        }
    }
}
