/*
 * Builds a two-button popin dialog. Its view is inflated once and handed to an AlertDialog.Builder
 * that uses the DialogTheme style. The constructor creates the builder at once, while the two
 * buttons, the title, the content text and the image mask are each found lazily in that same view
 * on first access. createDialogBuilder and getContentView expose the builder and the view through
 * the base class overrides.
 */
package app.ui.popin;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.BaseAlertDialog;

import com.elvavio.normerex.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopinDialogHelper extends BaseAlertDialog {
    public final AlertDialog.Builder builder;
    public final Lazy contentText$delegate;
    public final Lazy dialogView$delegate;
    public final Lazy maskImage$delegate;
    public final Lazy negativeButton$delegate;
    public final Lazy positiveButton$delegate;
    public final Lazy titleText$delegate;

    public PopinDialogHelper(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
        // This delegate must be assigned before the next line, because getContentView reads it;
        // calling getContentView forces the inflation here, in the constructor.
        this.dialogView$delegate = LazyKt.lazy(new PopinInflater(context));
        View dialogView = getContentView();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        dialogBuilder.setView(dialogView);
        AlertDialog.Builder builder2 = dialogBuilder;
        Intrinsics.checkNotNullExpressionValue(builder2, "AlertDialog.Builder(cont\u2026heme).setView(dialogView)");
        this.builder = builder2;
        this.positiveButton$delegate = LazyKt.lazy(new PopinButtonLookup(0, this));
        this.negativeButton$delegate = LazyKt.lazy(new PopinButtonLookup(1, this));
        this.titleText$delegate = LazyKt.lazy(new PopinTextLookup(1, this));
        this.contentText$delegate = LazyKt.lazy(new PopinTextLookup(0, this));
        final class PopinDialogHelper$maskImage$2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (AppCompatImageView) PopinDialogHelper.this.getContentView().findViewById(R.id.image_mask);
            }

            public PopinDialogHelper$maskImage$2() {
                super(0);
            }
        }
        this.maskImage$delegate = LazyKt.lazy(new PopinDialogHelper$maskImage$2());
    }

    @Override
    public AlertDialog.Builder createDialogBuilder() {
        // Returns the one builder created in the constructor, not a new builder on each call.
        return this.builder;
    }

    @Override
    public View getContentView() {
        Lazy lazy = this.dialogView$delegate;
        // The lazy delegate inflates on first access and returns the cached view after that.
        return (View) lazy.getValue();
    }
}
