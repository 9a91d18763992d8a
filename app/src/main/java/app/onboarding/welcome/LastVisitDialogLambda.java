/*
 * Kotlin function object that, when invoked with the welcome screen state, builds and shows a new
 * dialog in the owning fragment's context on each call. The dialog body is a TextContentHolder
 * with a fixed title, an intro text that has the captured SyleNor's name formatted into it, and
 * two labelled buttons. Three WelcomeScreenAction instances, each wrapped together with the dialog
 * in an AlertDialogAction, become the handlers of the default, optional and close buttons.
 */
package app.onboarding.welcome;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.ui.models.TextContentHolder;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.onboarding.WelcomeScreen;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AlertDialogAction;
import unnamed.WelcomeScreenAction;

public final class LastVisitDialogLambda extends Lambda implements Function1 {
    public final WelcomeScreen fragment;
    public final SyleNor syleNor;

    public LastVisitDialogLambda(WelcomeScreen welcomeScreen, SyleNor syleNor) {
        super(1);
        this.fragment = welcomeScreen;
        this.syleNor = syleNor;
    }

    @Override
    public Object invoke(Object object) {
        Context context;
        String str;
        // The state is only checked for null; the dialog's content comes from the captured
        // fragment and SyleNor, not from it.
        Intrinsics.checkNotNullParameter((WelcomeScreenState) object, "it");
        // requireContext throws if the fragment is not attached, so this must run while it is.
        context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        str = this.syleNor.getName();
        String str2 = str;
        // Distinct int values 0, 1 and 2, each paired with this lambda; below they are attached to
        // the default, optional and close buttons in that order.
        WelcomeScreenAction action = new WelcomeScreenAction(0, this);
        WelcomeScreenAction action2 = new WelcomeScreenAction(1, this);
        WelcomeScreenAction action3 = new WelcomeScreenAction(2, this);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "resortCode");
        Intrinsics.checkNotNullParameter(action, "onDefaultButtonClicked");
        Intrinsics.checkNotNullParameter(action2, "onOptionalButtonClicked");
        Intrinsics.checkNotNullParameter(action3, "onClosed");
        TextContentHolder contentView = new TextContentHolder(context, null, 0);
        String string = context.getString(R.string.popin_last_visit_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.popin_last_visit_title)");
        contentView.setTitle(string);
        // The SyleNor name fills the format argument of the intro string resource.
        String string2 = context.getString(R.string.popin_last_visit_intro, new Object[]{str2});
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(\n     \u2026     resortCode\n        )");
        contentView.setContent(string2);
        // create() builds the dialog without showing it, so the view, background and handlers can
        // all be set before show() at the end.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme).create();
        alertDialog.setView(contentView);
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
        Window window = alertDialog.getWindow();
        // getWindow may return null, in which case the dialog keeps its default background.
        if (window != null) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_dialog_white));
        }
        String string3 = context.getString(R.string.popin_last_visit_intro_cta_continue);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026visit_intro_cta_continue)");
        contentView.setOptionalButton(string3);
        String string4 = context.getString(R.string.popin_last_visit_intro_cta_login);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026st_visit_intro_cta_login)");
        contentView.setDefaultButton(string4);
        // Each AlertDialogAction receives the dialog itself along with its action.
        contentView.setOnDefaultButtonClicked(new AlertDialogAction(0, action, alertDialog));
        contentView.setOnOptionalButtonClicked(new AlertDialogAction(1, action2, alertDialog));
        contentView.setOnCloseButtonClicked(new AlertDialogAction(2, action3, alertDialog));
        alertDialog.show();
        return Unit.INSTANCE;
    }
}
