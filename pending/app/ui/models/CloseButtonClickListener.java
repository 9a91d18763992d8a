/*
 * A close-button click listener that reads the owner's onCloseButtonClickedListener at click time,
 * so whichever callback is set on the holder when the click happens is the one run.
 */
package app.ui.models;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final TextContentHolder owner;

    public CloseButtonClickListener(TextContentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = owner.onCloseButtonClickedListener;
        // An unset callback throws Kotlin's uninitialized-property exception rather than a bare
        // null dereference.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCloseButtonClickedListener");
        }
        listener.invoke();
    }
}
