/*
 * Builds a cancelable AlertDialog from a builder and content view that subclasses supply, gives
 * its window the white dialog shape as background, and wires the content view's close button to
 * dismiss it. createDialog stores the dialog in the public field before returning it, and the
 * close listener reads that field when clicked, so it dismisses whatever dialog the field holds at
 * that moment.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.elvavio.normerex.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAlertDialog {
    public AlertDialog dialog;

    public AlertDialog createDialog() {
        AlertDialog.Builder builder = createDialogBuilder();
        builder.setCancelable(true);
        dialog = builder.create();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(getContentView().getContext(),
                        R.drawable.shape_dialog_white));
            }
        }
        ((AppCompatImageView) getContentView().findViewById(R.id.close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatDialog appCompatDialog = dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
            }
        });
        AlertDialog alertDialog = dialog;
        Intrinsics.checkNotNull(alertDialog);
        return alertDialog;
    }

    public abstract AlertDialog.Builder createDialogBuilder();

    public abstract View getContentView();
}
