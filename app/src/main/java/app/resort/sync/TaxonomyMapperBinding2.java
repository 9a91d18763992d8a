/*
 * Kotlin one-argument function that builds a TaxonomyKeyed from a CmsMenuProductTag through the
 * repository's taxonomyMapper.toOrderProductTag. TaxonomyUpdateDispatcher creates a fresh one for
 * each update with ordinal 5.
 */
package app.resort.sync;

import app.cms.model2.CmsMenuProductTag;
import app.resort.summary.TaxonomyKeyed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyMapperBinding2 extends Lambda<TaxonomyKeyed> implements Function1<CmsMenuProductTag, TaxonomyKeyed> {
    public final TaxonomyRepository repository;

    public TaxonomyMapperBinding2(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override
    public final TaxonomyKeyed invoke(CmsMenuProductTag cmsMenuProductTag) {
        // Null tags throw here before they reach taxonomyMapper.
        Intrinsics.checkNotNullParameter(cmsMenuProductTag, "it");
        return this.repository.taxonomyMapper.toOrderProductTag(cmsMenuProductTag);
    }
}
