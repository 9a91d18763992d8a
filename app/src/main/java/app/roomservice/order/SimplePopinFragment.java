/*
 * Dialog fragment that shows a popin with a title, a content text and one call-to-action button,
 * all supplied through the constructor. onCreateView fills the views and wires both buttons to
 * PopinClickListener, which calls back into this fragment's onClose and onConfirm fields.
 * onDismiss then runs onDismissed. A null text leaves the layout's own text in place, and a null
 * callback is skipped. A title stored in the arguments bundle is also set as the dialog's window
 * title once the view exists.
 */
package app.roomservice.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.elvavio.normerex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimplePopinFragment extends DialogFragment {
    public final String content;
    public final String ctaText;
    public final Function0<Unit> onClose;
    public final Function1<Dialog, Unit> onConfirm;
    public final Function0<Unit> onDismissed;
    public final String title;

    /**
     * Used by the system when it recreates the fragment; texts and callbacks are then null.
     */
    public SimplePopinFragment() {
        this(null, null, null, null, null, null);
    }

    /**
     * The parameters come in a different order from the fields: title, content, confirm callback,
     * close callback, dismissed callback, then the button text.
     */
    public SimplePopinFragment(String str, String str2, Function1<? super Dialog, Unit> function1, Function0<Unit> function0, Function0<Unit> function02, String str3) {
        this.title = str;
        this.content = str2;
        this.onConfirm = (Function1<Dialog, Unit>) function1;
        this.onClose = function0;
        this.onDismissed = function02;
        this.ctaText = str3;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the transparent theme is set here, before
        // the dialog is created.
        setStyle(0, R.style.DialogTheme_transparent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.simple_popin, viewGroup);
        ((AppCompatImageView) inflate.findViewById(R.id.close_button)).setOnClickListener(new PopinClickListener(0, this));
        TextView textView = (TextView) inflate.findViewById(R.id.popin_title);
        String str = this.title;
        if (str != null) {
            Intrinsics.checkNotNullExpressionValue(textView, "titleView");
            textView.setText(str);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.popin_content);
        String str2 = this.content;
        if (str2 != null) {
            Intrinsics.checkNotNullExpressionValue(textView2, "contentView");
            textView2.setText(str2);
        }
        TextView textView3 = (TextView) inflate.findViewById(R.id.popin_button);
        // The call-to-action button is wired before its text is set, so a null ctaText keeps the
        // layout's label but the button still confirms.
        textView3.setOnClickListener(new PopinClickListener(1, this));
        String str3 = this.ctaText;
        if (str3 != null) {
            Intrinsics.checkNotNullExpressionValue(textView3, "cta");
            textView3.setText(str3);
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter((Object) dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after the base class has handled the dismissal; a missing callback is skipped.
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a non-null arguments bundle sets the window title. Without a title key the
            // default text Enter Name is used, and a null dialog skips the title.
            String string = arguments.getString("title", "Enter Name");
            if (string != null) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.setTitle(string);
                }
            }
        }
    }
}
