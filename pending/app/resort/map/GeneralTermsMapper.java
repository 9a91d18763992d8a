package app.resort.map;

import app.cms.model.CmsGeneralTerms;
import com.elvavio.normerex.domain.model.GeneralTerms;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Objects;

public final class GeneralTermsMapper extends Lambda implements Function1 {
    public final ResortContentRepository repository;

    public GeneralTermsMapper(ResortContentRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        CmsGeneralTerms cmsGeneralTerms = (CmsGeneralTerms) o;
        ResortContentRepository resortRepository = this.repository;
        Intrinsics.d(cmsGeneralTerms, "it");
        // requireNonNull throws NullPointerException if the repository is null. Beyond that check,
        // only the description of the CMS terms is kept.
        Objects.requireNonNull(resortRepository);
        return new GeneralTerms(cmsGeneralTerms.getDescription());
    }
}
