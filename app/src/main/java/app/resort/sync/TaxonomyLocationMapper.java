/*
 * Kotlin one-argument function that builds a TaxonomyKeyed from a SkiStation2 using the
 * repository's taxonomyMapper.toSkiStation. TaxonomyUpdateDispatcher creates one per update for
 * ordinal 11.
 */
package app.resort.sync;

import i.a.a.m.t.m.skistation.SkiStation2;
import app.resort.summary.TaxonomyKeyed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxonomyLocationMapper extends Lambda<TaxonomyKeyed> implements Function1<SkiStation2, TaxonomyKeyed> {
    /**
     * Source of taxonomyMapper, which is read at each invoke rather than captured at construction.
     */
    public final TaxonomyRepository repository;

    public TaxonomyLocationMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override
    public final TaxonomyKeyed invoke(SkiStation2 cmsSkiStation) {
        Intrinsics.checkNotNullParameter(cmsSkiStation, "it");
        return this.repository.taxonomyMapper.toSkiStation(cmsSkiStation);
    }
}
