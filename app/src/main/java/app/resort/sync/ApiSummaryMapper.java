/*
 * Kotlin one-argument function that converts a CmsPaymentType with AppUtilsKt.toPaymentType.
 * TaxonomyUpdateDispatcher passes the shared INSTANCE to fetchTaxonomyById for update ordinal 6.
 */
package app.resort.sync;

import app.cms.model2.CmsPaymentType;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiSummaryMapper extends Lambda<Object> implements Function1<CmsPaymentType, Object> {
    public static final ApiSummaryMapper INSTANCE = new ApiSummaryMapper();

    public ApiSummaryMapper() {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public final Object invoke(CmsPaymentType cmsPaymentType) {
        Intrinsics.checkNotNullParameter(cmsPaymentType, "it");
        return AppUtilsKt.toPaymentType(cmsPaymentType);
    }
}
