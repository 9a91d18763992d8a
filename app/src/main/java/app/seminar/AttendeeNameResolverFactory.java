/*
 * Koin definition function that builds the SeminarMapper from the ItemStats and ParagraphMapper
 * found in the scope it is given. SeminarModuleDefinition registers the shared INSTANCE as a
 * single, so later lookups reuse the result.
 */
package app.seminar;

import app.net.model.ItemStats;
import app.paragraph.mapping.ParagraphMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AttendeeNameResolverFactory extends Lambda implements Function2 {
    public static final AttendeeNameResolverFactory INSTANCE = new AttendeeNameResolverFactory();

    public AttendeeNameResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScope = (Scope) receiver;
        DefinitionParameters koinParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$receiver");
        Intrinsics.checkNotNullParameter(koinParams, "it");
        // Both lookups fail if no loaded module declares ItemStats or ParagraphMapper, and the
        // definition parameters are checked for null but not read.
        return new SeminarMapper((ItemStats) koinScope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null), (ParagraphMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ParagraphMapper.class), null, null));
    }
}
