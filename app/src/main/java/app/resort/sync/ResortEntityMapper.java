/*
 * Converts each CmsActivityCategory that the dispatcher's type-0 branch fetches by id into the app
 * model through AppUtilsKt.toActivityCategory. UpdateCase0Persister then saves it only when the
 * fetch returns Resource.Success.
 */
package app.resort.sync;

import app.cms.model3.CmsActivityCategory;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless type-0 mapper for CmsActivityCategory. UpdateCase0Persister casts its Object result to
 * TaxonomyKeyed.
 */
public final class ResortEntityMapper extends Lambda<Object> implements Function1<CmsActivityCategory, Object> {
    public static final ResortEntityMapper INSTANCE = new ResortEntityMapper();

    public ResortEntityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(CmsActivityCategory cmsActivityCategory) {
        // A null item throws a NullPointerException here, before any conversion is attempted.
        Intrinsics.checkNotNullParameter(cmsActivityCategory, "it");
        return AppUtilsKt.toActivityCategory(cmsActivityCategory);
    }
}
