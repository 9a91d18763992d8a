/*
 * Logs a Throwable's message at error level under the cm.taxonomy tag, as "null" if absent,
 * without a stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class TaxonomyUpdateErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final TaxonomyUpdateErrorHandler INSTANCE = new TaxonomyUpdateErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
