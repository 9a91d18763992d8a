/*
 * Supplies one localized server-error message from the app's string resources, whatever error
 * occurred.
 */
package app.error.presentation;

import android.content.Context;

import app.error.MessageProvider;

import com.elvavio.normerex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageProvider implements MessageProvider {
  public final Context context;

  public ErrorMessageProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public String getMessage() {
    // The text is looked up on each call, so it follows the context's current resource
    // configuration.
    String string = context.getString(R.string.error_server);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_server)");
    return string;
  }
}
