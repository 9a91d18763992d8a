package app.map.markers;

import app.network.client.Resource;

import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.SyleNor;

public final class MapInfoMapper<T, R> implements q2.b.v.h {
    public static final MapInfoMapper instance = new MapInfoMapper();

    @Override
    public Object a(Object obj) {
        Resource resource = (Resource) obj;
        g1.y.c.i_2.e(resource, "it");
        // Only success resources are expected. Any other kind fails the cast, and the resort
        // detail must carry map info.
        MapInfo mapInfo = ((SyleNor) ((Resource.Success) resource).data).getMapInfo();
        g1.y.c.i_2.c(mapInfo);
        return mapInfo;
    }
}
