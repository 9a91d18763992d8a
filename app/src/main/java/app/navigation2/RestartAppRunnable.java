/*
 * An RxJava Action that relaunches the app: it starts the held Intent as a fresh task from the
 * fragment, then kills the current process. When the intent is null, run does nothing.
 */
package app.navigation2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import app.ui.base.BaseMvRxFragment;

import io.reactivex.functions.Action;

public final class RestartAppRunnable implements Action {
  public final BaseMvRxFragment fragment;
  public final Bundle extras;
  public final Intent intent;

  public RestartAppRunnable(BaseMvRxFragment fragment, Intent intent, Bundle bundle) {
    this.fragment = fragment;
    this.intent = intent;
    this.extras = bundle;
  }

  @Override
  public final void run() {
    Intent intent = this.intent;
    if (intent != null) {
      // New task, clearing the existing one
      intent.setFlags(268435456);
      intent.addFlags(32768);
      Bundle bundle = this.extras;
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      this.fragment.startActivity(intent);
      // The process is killed right after startActivity is issued, and then System.exit ends the
      // JVM, so the current process does not keep running.
      Process.killProcess(Process.myPid());
      System.exit(0);
      // This line is reached only if System.exit returns, which it is not meant to do.
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
  }
}
