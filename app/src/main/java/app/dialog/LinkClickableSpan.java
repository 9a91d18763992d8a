/*
 * A clickable span for a link inside a TextContentHolder's text. A click runs two callbacks in a
 * fixed order, and drawing paints the link mainBlue without an underline. The holder supplies both
 * the Context used to look up colors and the TextView whose background gets reset.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.models.TextContentHolder;

import com.elvavio.normerex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final TextContentHolder contentHolder;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public LinkClickableSpan(Function0 onPrimaryClick, Function0 onSecondaryClick, TextContentHolder contentHolder) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.contentHolder = contentHolder;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        onPrimaryClick.invoke();
        // Runs after the primary callback, so if the primary throws, this one is skipped.
        onSecondaryClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextCompat.getColor(this.contentHolder.getContext(), R.color.mainBlue));
        // Each draw-state update also sets the whole TextView's background to transparent and
        // invalidates it, which affects the view and not just the span's paint.
        this.contentHolder.getContentTextView().setBackgroundColor(ContextCompat.getColor(this.contentHolder.getContext(), android.R.color.transparent));
        this.contentHolder.getContentTextView().invalidate();
    }
}
