package app.resort.map;

import app.cms.model2.CmsLiveRequestType;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

public final class LiveRequestTypeMapper extends Lambda implements Function1 {
    public final ResortContentRepository repository;

    public LiveRequestTypeMapper(ResortContentRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        i.f.d.q json = (i.f.d.q) o;
        ResortContentRepository resortRepository = this.repository;
        Intrinsics.d(json, "it");
        // The JSON element is read as a CmsLiveRequestType and mapped through toLiveRequestType. A
        // null parse result maps to null.
        Object parsed = resortRepository.gson.c(json, CmsLiveRequestType.class);
        CmsLiveRequestType liveRequestType = (CmsLiveRequestType) i.f.a.d.a.p0(CmsLiveRequestType.class).cast(parsed);
        return liveRequestType != null ? ResortMappersKt.toLiveRequestType(liveRequestType) : null;
    }
}
