/*
 * Converts each CmsLiveRequestType that the dispatcher's type-4 branch fetches, through
 * ResortMappersKt.toLiveRequestType. It holds no state, so every update reuses the one shared
 * INSTANCE rather than building a new mapper.
 */
package app.resort.sync;

import app.cms.model2.CmsLiveRequestType;
import app.resort.map.ResortMappersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless type-4 mapper that converts CmsLiveRequestType through ResortMappersKt.
 * UpdateCase4Persister casts the Object result to TaxonomyKeyed.
 */
public final class TaxonomyDetailMapper extends Lambda<Object> implements Function1<CmsLiveRequestType, Object> {
    public static final TaxonomyDetailMapper INSTANCE = new TaxonomyDetailMapper();

    public TaxonomyDetailMapper() {
        // Arity 1 matches the single-argument Function1 that fetchTaxonomyById receives from the
        // dispatcher.
        super(1);
    }

    @Override
    public final Object invoke(CmsLiveRequestType cmsLiveRequestType) {
        Intrinsics.checkNotNullParameter(cmsLiveRequestType, "it");
        return ResortMappersKt.toLiveRequestType(cmsLiveRequestType);
    }
}
