/*
 * Koin factory that assembles an IxdatecMapper from four dependencies taken from the scope
 * (ItemStats, DateFormatter, ParagraphMapper and ContentRepository3); each lookup uses the class
 * alone, so if any of them lacks an unqualified definition, construction fails when the mapper is
 * first resolved.
 */
package app.resort.data;

import app.content.dao.ContentRepository3;
import i.a.a.b.datetime.DateFormatter;
import app.obnevo.IxdatecMapper;
import app.paragraph.mapping.ParagraphMapper;
import app.net.model.ItemStats;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * This factory builds a IxdatecMapper. ModuleDeclarations registers it for
 * IxdatecMapper.class, so the returned type must stay IxdatecMapper.
 */
public final class ResortLocalSourceDefinition extends Lambda implements Function2 {
    public static final ResortLocalSourceDefinition INSTANCE = new ResortLocalSourceDefinition();

    public ResortLocalSourceDefinition() {
        // Arity 2 mirrors Function2's scope-and-parameters signature.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Both null checks run before any lookup, so a null scope fails before the container is
        // touched.
        Intrinsics.checkNotNullParameter(params, "it");
        // Argument order must match IxdatecMapper's constructor: config, date formatter,
        // paragraph mapper, content repository.
        return new IxdatecMapper((ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null), (ParagraphMapper) scope.get(Reflection.getOrCreateKotlinClass(ParagraphMapper.class), null, null), (ContentRepository3) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository3.class), null, null));
    }
}
