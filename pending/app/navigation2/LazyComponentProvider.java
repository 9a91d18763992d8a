package app.navigation2;

import android.content.ComponentCallbacks;

import app.time.DayProvider;
import i.f.a.c.f.n.n;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import v2.c.c.l.a;

public final class LazyComponentProvider extends Lambda implements Function0 {
  public final ComponentCallbacks $this_lazyProvider;

  /**
   * The qualifier and parameters are not stored.
   */
  public LazyComponentProvider(ComponentCallbacks componentCallbacks, a qualifier, Function0 parameters) {
    super(0);
    this.$this_lazyProvider = componentCallbacks;
  }

  @Override
  public final Object invoke() {
    // Every invoke passes the DayProvider class with two nulls; nothing is cached here.
    return n.F(this.$this_lazyProvider).b.b(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null);
  }
}
