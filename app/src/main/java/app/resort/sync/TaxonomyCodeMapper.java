/*
 * Kotlin one-argument function that converts a CmsPoiType with ResortMappersKt.toPoiType.
 * TaxonomyUpdateDispatcher passes the shared INSTANCE to fetchTaxonomyById for update ordinal 7.
 */
package app.resort.sync;

import app.cms.response.CmsPoiType;
import app.resort.map.ResortMappersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyCodeMapper extends Lambda<Object> implements Function1<CmsPoiType, Object> {
    public static final TaxonomyCodeMapper INSTANCE = new TaxonomyCodeMapper();

    public TaxonomyCodeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(CmsPoiType cmsPoiType) {
        // A null input throws here, naming the parameter it.
        Intrinsics.checkNotNullParameter(cmsPoiType, "it");
        return ResortMappersKt.toPoiType(cmsPoiType);
    }
}
