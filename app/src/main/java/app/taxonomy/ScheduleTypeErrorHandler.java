/*
 * Logs a Throwable's message at error level under the cm.taxonomy tag, as "null" if missing, and
 * omits the stack trace.
 */
package app.taxonomy;

import android.util.Log;

public final class ScheduleTypeErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ScheduleTypeErrorHandler INSTANCE = new ScheduleTypeErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("cm.taxonomy", String.valueOf(throwable.getMessage()));
    }
}
