/*
 * Function object that turns one Gson JsonElement into a live-request category. It parses the
 * element into CmsLiveRequestCategory with the repository's Gson, then converts it with the
 * repository's taxonomyMapper. Both collaborators come from the repository passed to the
 * constructor.
 */
package app.resort.map;

import app.cms.model2.CmsLiveRequestCategory;
import app.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiTypeLookup extends Lambda implements Function1 {
    public final ResortRepository repository;

    public PoiTypeLookup(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        com.google.gson.JsonElement json = (com.google.gson.JsonElement) o;
        ResortRepository resortRepository = this.repository;
        Intrinsics.checkNotNullExpressionValue(json, "it");
        Object parsed = resortRepository.gson.fromJson(json, CmsLiveRequestCategory.class);
        CmsLiveRequestCategory category = (CmsLiveRequestCategory) AppUtilsKt.wrap(CmsLiveRequestCategory.class).cast(parsed);
        // A null parse result gives null instead of calling the mapper, so callers must accept
        // null entries.
        return category != null ? resortRepository.taxonomyMapper.toLiveRequestCategory(category) : null;
    }
}
