/*
 * Shows errors to the user as long toasts. A null message gets a default text, and the toast is
 * posted to the main thread so callers on any thread can report.
 */
package app.error.presentation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.error.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorHandler implements ErrorReporter {
  public final Context context;

  public ToastErrorHandler(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public void report(String message) {
    if (message == null) {
      message = "An error occured";
    }
    Handler handler = new Handler(Looper.getMainLooper());
    // The parameter is reassigned above, so the anonymous Runnable needs a separate final copy to
    // capture.
    String finalMessage = message;

    // Toasts have to be shown from the main thread
    handler.post(
        new Runnable() {
          @Override
          public final void run() {
            final Toast toast = Toast.makeText(context, finalMessage, Toast.LENGTH_LONG);
            toast.show();
          }
        });
  }
}
