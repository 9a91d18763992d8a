/*
 * Singleton RxJava consumer for stream failures. A Throwable with a non-null message is logged at
 * error level under "cm.resort", and one without a message is ignored.
 */
package app.resort.map;

import android.util.Log;
import app.resort.data.ResortModule;

public final class ResortFailureLogger<T> implements io.reactivex.functions.Consumer {
    public static final ResortFailureLogger INSTANCE = new ResortFailureLogger<>();

    public ResortFailureLogger() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        String message = ((Throwable) o).getMessage();
        if (message != null) {
            org.koin.core.module.Module module = ResortModule.module;
            Log.e("cm.resort", message);
        }
    }
}
