/*
 * Handles taps on a ready-to-go home block by kind. Kind 0 navigates to the block's target
 * template, kind 1 removes its content from the wishlist and kind 2 adds it. In this listener the
 * content id, not the block id, identifies the content in navigation, in the wishlist events and
 * in the slug fallback. Each wishlist branch notifies the optional callback first, then logs a
 * HomePageEvent labelled with the resort code, an underscore and the slug. The enabled flag is
 * stored but never read in onClick.
 */
package unnamed;

import android.view.View;

import app.analytics.ResortEventDispatcher;
import app.analytics.homepage.HomePageEvent;
import app.analytics.homepage.HomePageEventAction;
import app.ui.base.BaseViewModel;
import app.cards.click.ReadyToGoEvent;
import com.elvavio.normerex.domain.model.paragraph.Block;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ReadyToGoBlockClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    public final Object block;
    public final Object host;
    public final Object resortCode;
    /**
     * This is nullable; when it is null, the wishlist branches only log the analytics event.
     */
    public final Object callback;
    public final boolean enabled;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                final Function1 function1 = (Function1)this.callback;
                if (function1 != null) {
                    final Unit unit = (Unit)function1.invoke(new ReadyToGoEvent.WishlistAddClickEvent(((Block.ReadyToGo)this.block).getContentId()));
                }
                final ResortEventDispatcher getEventLogger = ((BaseViewModel)this.host).getEventLogger();
                final String s = (String)this.resortCode;
                String s2;
                // A blank or whitespace-only slug falls back to the content id. For resort "abc"
                // and content id "c7" the label becomes "abc_c7"; otherwise it is "abc_" followed
                // by the slug.
                if (!kotlin.text.StringsKt.isBlank(((Block.ReadyToGo)this.block).getContentSlug())) {
                    s2 = ((Block.ReadyToGo)this.block).getContentSlug();
                }
                else {
                    s2 = ((Block.ReadyToGo)this.block).getContentId();
                }
                // These null checks run after the callback has been invoked. A null resort code
                // therefore throws only after the wishlist event has already reached the callback.
                Objects.requireNonNull(getEventLogger);
                Intrinsics.checkNotNullParameter(s, "resortCode");
                Intrinsics.checkNotNullParameter(s2, "contentSlug");
                getEventLogger.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_READY_TO_GO_ADD_TO_WISHLIST, s + '_' + s2));
            }
            else {
                final Function1 function2 = (Function1)this.callback;
                if (function2 != null) {
                    final Unit unit2 = (Unit)function2.invoke(new ReadyToGoEvent.WishlistRemoveClickEvent(((Block.ReadyToGo)this.block).getContentId()));
                }
                final ResortEventDispatcher getEventLogger2 = ((BaseViewModel)this.host).getEventLogger();
                final String s3 = (String)this.resortCode;
                String s4;
                if (!kotlin.text.StringsKt.isBlank(((Block.ReadyToGo)this.block).getContentSlug())) {
                    s4 = ((Block.ReadyToGo)this.block).getContentSlug();
                }
                else {
                    s4 = ((Block.ReadyToGo)this.block).getContentId();
                }
                Objects.requireNonNull(getEventLogger2);
                Intrinsics.checkNotNullParameter(s3, "resortCode");
                Intrinsics.checkNotNullParameter(s4, "contentSlug");
                getEventLogger2.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_READY_TO_GO_REMOVE_FROM_WISHLIST, s3 + '_' + s4));
            }
        }
        else {
            ((BaseViewModel)this.host).navigateToTemplate((String)this.resortCode, ((Block)this.block).getTargetType(), ((Block.ReadyToGo)this.block).getContentId());
        }
    }

    public ReadyToGoBlockClickListener(final int kind, final Object block, final Object host, final Object resortCode, final Object callback, final boolean enabled) {
        this.kind = kind;
        this.block = block;
        this.host = host;
        this.resortCode = resortCode;
        this.callback = callback;
        this.enabled = enabled;
    }
}
