/*
 * Gives Koin a function that returns RxAndroid's main-thread scheduler. The scope and parameters
 * are checked for null, but nothing is resolved from them.
 */
package app.di;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Gives the main-thread scheduler that results are observed on.
 */
public final class ExternalServiceDefinition extends Lambda implements Function2 {
    public static final ExternalServiceDefinition INSTANCE = new ExternalServiceDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter((Object) receiver, "$receiver");
        Intrinsics.checkNotNullParameter((Object) it, "it");
        // Observers switched to this scheduler run their callbacks on the Android main looper.
        return AndroidSchedulers.mainThread();
    }

    public ExternalServiceDefinition() {
        // Arity 2 matches invoke's scope and parameters.
        super(2);
    }
}
