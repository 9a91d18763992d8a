/*
 * Converts the CmsActivityLevel fetched by the dispatcher's type-1 branch through
 * AppUtilsKt.toActivityLevel. UpdateCase1Persister then saves the result only when the fetch
 * returns Resource.Success.
 */
package app.resort.sync;

import app.cms.model3.CmsActivityLevel;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless type-1 mapper for CmsActivityLevel. Its Object result must be a TaxonomyKeyed for
 * UpdateCase1Persister.
 */
public final class TaxonomyEntityMapper extends Lambda<Object> implements Function1<CmsActivityLevel, Object> {
    public static final TaxonomyEntityMapper INSTANCE = new TaxonomyEntityMapper();

    public TaxonomyEntityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(CmsActivityLevel cmsActivityLevel) {
        // Rejects a null item with a NullPointerException before conversion is attempted.
        Intrinsics.checkNotNullParameter(cmsActivityLevel, "it");
        return AppUtilsKt.toActivityLevel(cmsActivityLevel);
    }
}
