/*
 * Kotlin one-argument function that converts a CmsGoCategory with AppUtilsKt.toGoCategory.
 * TaxonomyUpdateDispatcher uses the shared INSTANCE as the fetch mapper for update ordinal 2.
 */
package app.resort.sync;

import app.cms.model.CmsGoCategory;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiDetailMapper extends Lambda<Object> implements Function1<CmsGoCategory, Object> {
    public static final ApiDetailMapper INSTANCE = new ApiDetailMapper();

    public ApiDetailMapper() {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final Object invoke(CmsGoCategory cmsGoCategory) {
        Intrinsics.checkNotNullParameter(cmsGoCategory, "it");
        return AppUtilsKt.toGoCategory(cmsGoCategory);
    }
}
