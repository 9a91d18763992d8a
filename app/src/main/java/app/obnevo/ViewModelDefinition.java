/*
 * Supplies the Koin factory for the IxdatecRepository singleton that IxdatecModuleConfig registers
 * last. When that bean is resolved, invoke takes ResortIxdatecRepository and DelegatingDayProvider
 * from this module's singletons. It also takes a DateFormatter, DresscodesRepository,
 * DresscodesProvider and TimeProvider from the scope, and passes all six to the constructor by
 * position.
 */
package app.obnevo;

import app.content.dao.DresscodesProvider;
import app.content.dao.DresscodesRepository;
import i.a.a.b.datetime.DateFormatter;
import app.time.DelegatingDayProvider;
import app.time.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory that builds IxdatecRepository, whatever its name suggests. It resolves six
 * dependencies by class alone.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    /**
     * This stateless shared instance is what IxdatecModuleConfig assigns as the definition of the
     * IxdatecRepository bean.
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters koinParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are only null-checked, and none reaches the constructor, so callers
        // cannot override dependencies at lookup time.
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // DelegatingDayProvider and ResortIxdatecRepository resolve to singletons declared in
        // this same module.
        return new IxdatecRepository((ResortIxdatecRepository) scope.get(Reflection.getOrCreateKotlinClass(ResortIxdatecRepository.class), null, null), (DelegatingDayProvider) scope.get(Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class), null, null), (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null), (DresscodesRepository) scope.get(Reflection.getOrCreateKotlinClass(DresscodesRepository.class), null, null), (DresscodesProvider) scope.get(Reflection.getOrCreateKotlinClass(DresscodesProvider.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null));
    }
}
