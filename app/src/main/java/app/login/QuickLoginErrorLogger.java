/*
 * Logs a failed fake quick login at error level under the tag cm.ui. It attaches the throwable so
 * its stack trace is recorded, and the message text is fixed.
 */
package app.login;

import android.util.Log;

import com.elvavio.normerex.domain.model.login.QuickLoginCredentials;

import io.reactivex.functions.Consumer;

public final class QuickLoginErrorLogger<T> implements Consumer<Throwable> {
    public final QuickLoginCredentials credentials;

    public QuickLoginErrorLogger(QuickLoginCredentials quickLoginCredentials) {
        this.credentials = quickLoginCredentials;
    }

    @Override
    public final void accept(Throwable th) {
        // Credentials are left out of the log message
        Log.e("cm.ui", "onError: an error has occurred while fake quick logging", th);
    }
}
