/*
 * RxJava error consumer that writes a throwable's message to the Android error log under the tag
 * cm.resort; two shared instances cover variants 0 and 1, which behave the same.
 */
package unnamed;

import android.util.Log;

import app.resort.data.ResortModule;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer defaultInstance = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer logInstance = new ErrorLogConsumer(1);

    public final int variant;

    public ErrorLogConsumer(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int i = this.variant;
        if (i == 0) {
            // A throwable with a null message logs nothing, and a value that is not a Throwable
            // fails with a ClassCastException.
            String message = ((Throwable) value).getMessage();
            if (message != null) {
                v2.c.c.j.a module = ResortModule.module;
                Log.e("cm.resort", message);
            }
        } else if (i == 1) {
            String message = ((Throwable) value).getMessage();
            if (message != null) {
                v2.c.c.j.a module = ResortModule.module;
                Log.e("cm.resort", message);
            }
        } else {
            throw null;
        }
    }
}
