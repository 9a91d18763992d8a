package app.resort.sync;

import app.cms.link.CmsResort;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

/**
 * Maps one CmsResort to a SyleNorToConsolidate through the resortMapper of the repository
 * given at construction.
 */
public final class TaxonomyDetailLookup extends Lambda implements Function1<CmsResort, SyleNorToConsolidate> {
    public final ResortSyncRepository repository;

    public TaxonomyDetailLookup(ResortSyncRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public SyleNorToConsolidate invoke(CmsResort cmsResort) {
        CmsResort it = cmsResort;
        Intrinsics.e(it, "it");
        return this.repository.resortMapper.mapToSyleNor(it);
    }
}
