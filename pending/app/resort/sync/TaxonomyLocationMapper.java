package app.resort.sync;

import app.cms.skistation.CmsSkiStation;
import app.resort.summary.TaxonomyKeyed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Type-11 mapper that converts a CmsSkiStation through the repository's taxonomyMapper. The
 * dispatcher builds a new one for each update.
 */
public final class TaxonomyLocationMapper extends Lambda implements Function1<CmsSkiStation, TaxonomyKeyed> {
    public final TaxonomyRepository repository;

    public TaxonomyLocationMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override
    public final TaxonomyKeyed invoke(CmsSkiStation cmsSkiStation) {
        Intrinsics.checkNotNullParameter(cmsSkiStation, "it");
        return this.repository.taxonomyMapper.toSkiStation(cmsSkiStation);
    }
}
