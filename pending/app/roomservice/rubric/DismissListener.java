package app.roomservice.rubric;

import android.content.DialogInterface;

import g1.y.b.Function0;
import g1.y.c.t;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final t owner;
  public final Function0 onDismissAction;

  public DismissListener(t owner, Function0 onDismissAction) {
    this.owner = owner;
    this.onDismissAction = onDismissAction;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // The dismiss action runs only while the owner's field n is false; otherwise dismissing does
    // nothing here.
    if (!this.owner.n) {
      this.onDismissAction.invoke();
      return;
    }
  }
}
