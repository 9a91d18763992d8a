/*
 * Logs a throwable's message under the tag "cm.resort" as an RxJava consumer, shared through one
 * stateless instance.
 */
package app.resort.map;

import android.util.Log;
import app.resort.data.ResortModule;
import io.reactivex.functions.Consumer;
import org.koin.core.module.Module;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object it) {
        // The argument is cast to Throwable, so any other type throws ClassCastException, and a
        // throwable with a null message is dropped without logging.
        String message = ((Throwable) it).getMessage();
        if (message != null) {
            // Reading the field initialises the resort module holder
            Module koinModule = ResortModule.module;
            Log.e("cm.resort", message);
        }
    }
}
