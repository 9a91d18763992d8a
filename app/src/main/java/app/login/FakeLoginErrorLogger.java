/*
 * Logs a failed fake login at error level under the tag cm.ui, with the stored email in the
 * message and the throwable attached so its stack trace is recorded.
 */
package app.login;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

public final class FakeLoginErrorLogger<T> implements Consumer<Throwable> {
    public final String email;

    public FakeLoginErrorLogger(String str) {
        this.email = str;
    }

    @Override
    public final void accept(Throwable th) {
        // The email is wrapped in a one-element array and passed as the format arguments, so %s
        // takes its value, and a null email prints as "null".
        String message = String.format("onError: an error has occurred while fake logging with email: %s", Arrays.copyOf(new Object[]{this.email}, 1));
        Log.e("cm.ui", message, th);
    }
}
