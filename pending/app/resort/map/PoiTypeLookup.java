package app.resort.map;

import app.cms.model2.CmsLiveRequestCategory;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class PoiTypeLookup extends Lambda implements Function1 {
    public final ResortContentRepository repository;

    public PoiTypeLookup(ResortContentRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        i.f.d.q json = (i.f.d.q) o;
        ResortContentRepository resortRepository = this.repository;
        Intrinsics.d(json, "it");
        // The JSON element is read as a CmsLiveRequestCategory and mapped through the taxonomy
        // mapper. A null parse result maps to null instead of a category.
        Object parsed = resortRepository.gson.c(json, CmsLiveRequestCategory.class);
        CmsLiveRequestCategory category = (CmsLiveRequestCategory) i.f.a.d.a.p0(CmsLiveRequestCategory.class).cast(parsed);
        return category != null ? resortRepository.taxonomyMapper.toLiveRequestCategory(category) : null;
    }
}
