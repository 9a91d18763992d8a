/*
 * A Function0 that, on each call, resolves a DayProvider from the root scope of the Koin instance
 * reached through the held ComponentCallbacks. The constructor's qualifier and parameters are not
 * kept, so resolution always uses neither.
 */
package app.navigation2;

import android.content.ComponentCallbacks;

import app.time.DayProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LazyComponentProvider extends Lambda implements Function0 {
  public final ComponentCallbacks $this_lazyProvider;

  public LazyComponentProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.$this_lazyProvider = componentCallbacks;
  }

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.$this_lazyProvider).getRootScope().get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null);
  }
}
