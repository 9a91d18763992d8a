/*
 * Logs errors from fetchTaxonomyById under the cm.taxonomy tag, with the message (the text "null"
 * if absent) and the stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class TaxonomyByIdErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final TaxonomyByIdErrorHandler INSTANCE = new TaxonomyByIdErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()), throwable);
    }
}
