/*
 * Serves wherever a Function1 from CmsResort is expected. It keeps the repository it was given and
 * reads that repository's resortMapper on every call instead of capturing the mapper once.
 */
package app.resort.sync;

import app.cms.link.CmsResort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one CmsResort to a SyleNorToConsolidate through the resortMapper of the repository
 * given at construction.
 */
public final class TaxonomyDetailLookup extends Lambda<SyleNorToConsolidate> implements Function1<CmsResort, SyleNorToConsolidate> {
    public final TaxonomyRepository repository;

    public TaxonomyDetailLookup(TaxonomyRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public SyleNorToConsolidate invoke(CmsResort cmsResort) {
        CmsResort it = cmsResort;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call maps again with no caching. A null argument throws at the check above, before
        // the mapper is reached.
        return this.repository.resortMapper.mapToSyleNor(it);
    }
}
