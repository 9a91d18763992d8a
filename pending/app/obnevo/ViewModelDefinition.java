package app.obnevo;

import app.content.dao.DresscodesProvider;
import app.content.dao.DresscodesRepository;
import i.a.a.b.datetime.DateFormatter;
import app.time.DelegatingDayProvider;
import app.time.TimeProvider;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;
import v2.c.c.k.DefinitionParameters;
import v2.c.c.n.Scope;

/**
 * Factory that builds IxdatecRepository, whatever its name suggests. It resolves six
 * dependencies by class alone.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters koinParams = (DefinitionParameters) obj2;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(koinParams, "it");
        // DelegatingDayProvider and ResortIxdatecRepository resolve to singletons declared in
        // this same module.
        return new IxdatecRepository((ResortIxdatecRepository) scope.b(Reflection.a(ResortIxdatecRepository.class), null, null), (DelegatingDayProvider) scope.b(Reflection.a(DelegatingDayProvider.class), null, null), (DateFormatter) scope.b(Reflection.a(DateFormatter.class), null, null), (DresscodesRepository) scope.b(Reflection.a(DresscodesRepository.class), null, null), (DresscodesProvider) scope.b(Reflection.a(DresscodesProvider.class), null, null), (TimeProvider) scope.b(Reflection.a(TimeProvider.class), null, null));
    }
}
