/*
 * Kotlin one-argument function that builds a TaxonomyKeyed from a CmsResortService through the
 * repository's taxonomyMapper.toResortService. TaxonomyUpdateDispatcher creates a fresh one for
 * each update with ordinal 9.
 */
package app.resort.sync;

import app.cms.model2.CmsResortService;
import app.resort.summary.TaxonomyKeyed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyMapperBinding3 extends Lambda<TaxonomyKeyed> implements Function1<CmsResortService, TaxonomyKeyed> {
    public final TaxonomyRepository repository;

    public TaxonomyMapperBinding3(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override
    public final TaxonomyKeyed invoke(CmsResortService cmsResortService) {
        // Null input throws here with the parameter name it.
        Intrinsics.checkNotNullParameter(cmsResortService, "it");
        return this.repository.taxonomyMapper.toResortService(cmsResortService);
    }
}
