/*
 * Rx mapping function that expects a successful Resource carrying SyleNor data and returns that
 * data's MapInfo.
 */
package app.map.markers;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.SyleNor;

public final class MapInfoMapper<T, R> implements io.reactivex.functions.Function {
    public static final MapInfoMapper instance = new MapInfoMapper();

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
        // The cast assumes success: a Resource of any other subtype throws ClassCastException, and
        // a null MapInfo fails the check below.
        MapInfo mapInfo = ((SyleNor) ((Resource.Success) resource).getData()).getMapInfo();
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapInfo);
        return mapInfo;
    }
}
