/*
 * Handles taps on a "just for you" home block by kind. Kind 0 navigates to the block's target
 * template, kind 1 removes the block from the wishlist and kind 2 adds it. Each wishlist branch
 * first passes a ReadyToGoEvent carrying the block id to the optional callback, then logs a
 * HomePageEvent through the host's event logger. The logged label joins the resort code and a slug
 * with an underscore, and uses the block id when the content slug is blank.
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

public final class JustForYouBlockClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    public final Object block;
    public final Object host;
    public final Object resortCode;
    /**
     * This may be null. The wishlist branches then skip the callback but still log the analytics
     * event.
     */
    public final Object callback;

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
                    final Unit unit = (Unit)function1.invoke(new ReadyToGoEvent.WishlistAddClickEvent(((Block)this.block).getId()));
                }
                final ResortEventDispatcher getEventLogger = ((BaseViewModel)this.host).getEventLogger();
                final String s = (String)this.resortCode;
                String s2;
                // A whitespace-only slug also counts as blank. Example: resort code "abc" with
                // slug "spa-day" logs "abc_spa-day"; with a blank slug and block id "42" it logs
                // "abc_42".
                if (!kotlin.text.StringsKt.isBlank(((Block.JustForYou)this.block).getContentSlug())) {
                    s2 = ((Block.JustForYou)this.block).getContentSlug();
                }
                else {
                    s2 = ((Block)this.block).getId();
                }
                // The resort code and the chosen slug are checked through Intrinsics. These checks
                // run after the callback has already been invoked, so a null resort code throws
                // before any analytics event is sent but after the callback has run.
                Objects.requireNonNull(getEventLogger);
                Intrinsics.checkNotNullParameter(s, "resortCode");
                Intrinsics.checkNotNullParameter(s2, "contentSlug");
                getEventLogger.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_JUST_FOR_YOU_BLOCK_ADD_TO_WISHLIST, s + '_' + s2));
            }
            else {
                final Function1 function2 = (Function1)this.callback;
                if (function2 != null) {
                    final Unit unit2 = (Unit)function2.invoke(new ReadyToGoEvent.WishlistRemoveClickEvent(((Block)this.block).getId()));
                }
                final ResortEventDispatcher getEventLogger2 = ((BaseViewModel)this.host).getEventLogger();
                final String s3 = (String)this.resortCode;
                String s4;
                if (!kotlin.text.StringsKt.isBlank(((Block.JustForYou)this.block).getContentSlug())) {
                    s4 = ((Block.JustForYou)this.block).getContentSlug();
                }
                else {
                    s4 = ((Block)this.block).getId();
                }
                Objects.requireNonNull(getEventLogger2);
                Intrinsics.checkNotNullParameter(s3, "resortCode");
                Intrinsics.checkNotNullParameter(s4, "contentSlug");
                getEventLogger2.handler.onEvent(new HomePageEvent(HomePageEventAction.TAP_JUST_FOR_YOU_BLOCK_REMOVE_FROM_WISHLIST, s3 + '_' + s4));
            }
        }
        else {
            ((BaseViewModel)this.host).navigateToTemplate((String)this.resortCode, ((Block)this.block).getTargetType(), ((Block)this.block).getId());
        }
    }

    public JustForYouBlockClickListener(final int kind, final Object block, final Object host, final Object resortCode, final Object callback) {
        this.kind = kind;
        this.block = block;
        this.host = host;
        this.resortCode = resortCode;
        this.callback = callback;
    }
}
