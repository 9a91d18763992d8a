/*
 * Kotlin one-argument function that builds a TaxonomyKeyed from a CmsLiveRequestCategory through
 * the repository's taxonomyMapper.toLiveRequestCategory. TaxonomyUpdateDispatcher creates a fresh
 * one for each update with ordinal 3.
 */
package app.resort.sync;

import app.cms.model2.CmsLiveRequestCategory;
import app.resort.summary.TaxonomyKeyed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyMapperBinding extends Lambda<TaxonomyKeyed> implements Function1<CmsLiveRequestCategory, TaxonomyKeyed> {
    public final TaxonomyRepository repository;

    public TaxonomyMapperBinding(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override
    public final TaxonomyKeyed invoke(CmsLiveRequestCategory cmsLiveRequestCategory) {
        // Null input throws here, so the mapper never receives null.
        Intrinsics.checkNotNullParameter(cmsLiveRequestCategory, "it");
        return this.repository.taxonomyMapper.toLiveRequestCategory(cmsLiveRequestCategory);
    }
}
