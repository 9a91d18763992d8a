package app.resort.sync;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class TaxonomyErrorLogger<T> implements q2.b.v.e {
    public static final TaxonomyErrorLogger INSTANCE = new TaxonomyErrorLogger();

    public TaxonomyErrorLogger() {
    }

    /**
     * Logs only the exception's simple class name and message. The stack trace is not written.
     */
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "e");
        Log.e("cm.taxonomy", "Error updating a Taxonomy " + th.getClass().getSimpleName() + ": " + th.getMessage());
    }
}
