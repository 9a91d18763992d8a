/*
 * Zero-argument Koin lookup. Each invoke asks the stored scope for an instance of x2.a.a.c with no
 * qualifier and no parameters. Whether repeated calls return the same instance depends on how the
 * scope defines it.
 */
package app.seminar.detail;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceLazyResolver extends Lambda implements Function0 {
   public final Scope scope;

   public ServiceLazyResolver(Scope scope, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches invoke taking no arguments.
      super(0);
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      return this.scope.get(Reflection.getOrCreateKotlinClass(x2.a.a.c.class), (Qualifier)null, (Function0)null);
   }
}
