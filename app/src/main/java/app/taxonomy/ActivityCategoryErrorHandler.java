/*
 * Logs a Throwable at error level under the cm.taxonomy tag, with its message (the text "null" if
 * it has none) and its stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class ActivityCategoryErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ActivityCategoryErrorHandler INSTANCE = new ActivityCategoryErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()), throwable);
    }
}
