package app.resort.map;

import app.network.client.Resource;
import g1.y.c.Intrinsics;

public final class ResultTimeslotsMapper<T, R> implements q2.b.v.h {
    public static final ResultTimeslotsMapper INSTANCE = new ResultTimeslotsMapper<>();

    @Override // q2.b.v.h
    public Object a(Object o) {
        // Delegates to toTimeslotsResult, exactly as TimeslotsResultMapper does.
        Resource resource = (Resource) o;
        Intrinsics.e(resource, "it");
        return ResortMappersKt.toTimeslotsResult(resource);
    }
}
