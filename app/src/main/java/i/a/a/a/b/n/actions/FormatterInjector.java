/*
 * Each invoke looks up DateTimeTextFormatter in the Koin root scope of the captured component,
 * with no qualifier or parameters.
 */
package i.a.a.a.b.n.actions;

import android.content.ComponentCallbacks;

import i.a.a.a.b.datetime.DateTimeTextFormatter;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Lazily resolves the {@link DateTimeTextFormatter} from the dependency container.
 */
public final class FormatterInjector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks componentCallbacks;

    public FormatterInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup runs at each invoke rather than at construction, so Koin must already be
        // started when it is first called, and a missing definition fails at that point.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(DateTimeTextFormatter.class), null, null);
    }
}
