/*
 * Parses one JSON element into a domain live request type. The repository's Gson reads the element
 * as a CmsLiveRequestType, the result is cast, and toLiveRequestType converts it.
 */
package app.resort.map;

import app.cms.model2.CmsLiveRequestType;
import app.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveRequestTypeMapper extends Lambda implements Function1 {
    /**
     * Supplies the Gson parser that is used on every invoke.
     */
    public final ResortRepository repository;

    public LiveRequestTypeMapper(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }

    @Override // g1.y.b.Function1
    public Object invoke(Object o) {
        com.google.gson.JsonElement json = (com.google.gson.JsonElement) o;
        // The mapper keeps no parser of its own and reads the repository's Gson field on each
        // call.
        ResortRepository resortRepository = this.repository;
        Intrinsics.checkNotNullExpressionValue(json, "it");
        // The JSON element is read as a CmsLiveRequestType and mapped through toLiveRequestType. A
        // null parse result maps to null.
        Object parsed = resortRepository.gson.fromJson(json, CmsLiveRequestType.class);
        CmsLiveRequestType liveRequestType = (CmsLiveRequestType) AppUtilsKt.wrap(CmsLiveRequestType.class).cast(parsed);
        return liveRequestType != null ? ResortMappersKt.toLiveRequestType(liveRequestType) : null;
    }
}
