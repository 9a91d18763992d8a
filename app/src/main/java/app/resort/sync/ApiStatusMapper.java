/*
 * Kotlin one-argument function that converts a CmsTrait with AppUtilsKt.toTrait.
 * TaxonomyUpdateDispatcher uses the shared INSTANCE as the fetch mapper for update ordinal 12.
 */
package app.resort.sync;

import app.cms.model2.CmsTrait;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiStatusMapper extends Lambda<Object> implements Function1<CmsTrait, Object> {
    public static final ApiStatusMapper INSTANCE = new ApiStatusMapper();

    public ApiStatusMapper() {
        super(1);
    }

    @Override
    public final Object invoke(CmsTrait cmsTrait) {
        // A null trait throws here before conversion.
        Intrinsics.checkNotNullParameter(cmsTrait, "it");
        return AppUtilsKt.toTrait(cmsTrait);
    }
}
