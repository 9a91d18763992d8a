/*
 * An RxJava error consumer that shows a Throwable's message as a toast through ToastErrorHandler,
 * using the Context of the held fragment.
 */
package app.navigation2;

import android.content.Context;

import app.error.presentation.ToastErrorHandler;
import app.ui.base.BaseMvRxFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {
  public final BaseMvRxFragment fragment;

  public ErrorToastConsumer(BaseMvRxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable it) {
    // requireContext throws if the fragment is no longer attached when the error arrives; a
    // throwable without a message passes null to report.
    Context requireContext = this.fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "this.requireContext()");
    new ToastErrorHandler(requireContext).report(it.getMessage());
  }
}
