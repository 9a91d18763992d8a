/*
 * Given the current HomeState, builds and shows the home share popin: an AlertDialog hosting a
 * TextContentHolder with title, body text and one call-to-action button. That button runs
 * TripShareAction for this state, and the close button runs DismissShareAction; each is wrapped in
 * a DismissDialogAction together with the dialog. Both actions reach the fragment through this
 * launcher's fragment field.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import app.ui.models.TextContentHolder;

import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.home.HomeFragment;
import com.elvavio.normerex.ui.home.HomeState;

import app.dialog.DismissDialogAction;

public final class ShareDialogLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public ShareDialogLauncher(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object value) {
        HomeState state = (HomeState) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        Context context = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The share action keeps this exact state object, so it shares the trip id from the moment
        // the dialog opened.
        TripShareAction shareAction = new TripShareAction(this, state);
        DismissShareAction dismissAction = new DismissShareAction(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareAction, "onDefaultButtonClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissAction, "onClosed");
        TextContentHolder holder = new TextContentHolder(context, null, 0);
        String title = context.getString(R.string.popin_share_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.popin_share_title)");
        holder.setTitle(title);
        String text = context.getString(R.string.popin_share_text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.popin_share_text)");
        holder.setContent(text);
        // create() only builds the dialog; the view, background and buttons are set before show is
        // called at the end.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogTheme).create();
        dialog.setView(holder);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "alertDialog");
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog keeps its default background.
        if (window != null) {
            window.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_dialog_white));
        }
        String cta = context.getString(R.string.popin_share_cta);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cta, "context.getString(R.string.popin_share_cta)");
        holder.setDefaultButton(cta);
        holder.setOnDefaultButtonClicked(new DismissDialogAction(shareAction, dialog));
        holder.setOnCloseButtonClicked(new DismissDialogAction(dismissAction, dialog));
        // Shown only after the content and both click handlers are in place.
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
