/*
 * Single click listener class shared by the controls of PhotoDetailDialog. An integer code chosen
 * at construction picks the action, and the stored object is cast to PhotoDetailDialog in each
 * branch that uses it.
 */
package app.story.models;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoDetailClickListener implements View.OnClickListener {
    public final int id;
    public final Object fragment;

    public PhotoDetailClickListener(int i, Object obj) {
        this.id = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onHeartClick;
        Dialog dialog;
        Function0<Unit> onReportClick;
        Dialog dialog2;
        // Codes: 0 dismisses the fragment, 1 runs onReportClick and then closes the dialog, 2 runs
        // onHeartClick, and 3 closes the dialog if one exists. Any other code throws
        // NullPointerException.
        int i = this.id;
        if (i == 0) {
            ((PhotoDetailDialog) this.fragment).dismiss();
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    throw new NullPointerException();
                }
                if ((dialog2 = ((PhotoDetailDialog) this.fragment).getDialog()) != null) {
                    dialog2.dismiss();
                }
            } else if ((onHeartClick = ((PhotoDetailDialog) this.fragment).onHeartClick) != null) {
                onHeartClick.invoke();
            }
        } else if ((onReportClick = ((PhotoDetailDialog) this.fragment).onReportClick) != null) {
            onReportClick.invoke();
        }
        // Closing after the callback lets onReportClick run while the dialog is still showing.
        if (this.id == 1 && (dialog = ((PhotoDetailDialog) this.fragment).getDialog()) != null) {
            dialog.dismiss();
        }
    }
}
