/*
 * A FrameLayout that inflates the loading_row layout into itself when it is constructed, so every
 * instance already holds that layout's child views.
 */
package app.ui.models;

import android.content.Context;
import android.widget.FrameLayout;

import com.elvavio.normerex.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingRow extends FrameLayout {
    public LoadingRow(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout.inflate(context, R.layout.loading_row, this);
    }
}
