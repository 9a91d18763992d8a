/*
 * RxJava error consumer that writes one Android error log line per failure under the tag
 * cm.taxonomy, giving the exception's simple class name and message.
 */
package app.resort.sync;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class TaxonomyErrorLogger<T> implements Consumer {
    public static final TaxonomyErrorLogger INSTANCE = new TaxonomyErrorLogger();

    public TaxonomyErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        // A null message is printed as the word null.
        Log.e("cm.taxonomy", "Error updating a Taxonomy " + th.getClass().getSimpleName() + ": " + th.getMessage());
    }
}
