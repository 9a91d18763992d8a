/*
 * When the dialog is dismissed, runs the given action only if the shared boolean reference is
 * false at that moment. Code holding the same reference can set it to true to skip the action.
 */
package app.roomservice.rubric;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final Ref.BooleanRef owner;
  public final Function0 onDismissAction;

  public DismissListener(Ref.BooleanRef owner, Function0 onDismissAction) {
    this.owner = owner;
    this.onDismissAction = onDismissAction;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    if (!this.owner.element) {
      this.onDismissAction.invoke();
      return;
    }
  }
}
