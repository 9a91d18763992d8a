/*
 * Maps the search-map nodes of a CmsResort to menu nodes tagged with the stored resort code, and
 * drops any node for which toMenuNode returns null.
 */
package app.resort.map;

import app.cms.link.CmsNodeSearchMap;
import app.cms.link.CmsResort;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResortCodeItemsMapper extends Lambda implements Function1 {
    public final String resortCode;

    @Override
    public Object invoke(Object obj) {
        Iterable nodes = ((CmsResort) obj).getNodesSearchMap();
        // The list is pre-sized to the node count, or to 10 when the iterable is not a Collection.
        ArrayList menuNodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
        for (Object node : nodes) {
            menuNodes.add(ResortMappersKt.toMenuNode((CmsNodeSearchMap) node, this.resortCode));
        }
        // Node order is kept and only the null entries are removed, so an empty node list gives an
        // empty list.
        return CollectionsKt.filterNotNull(menuNodes);
    }

    public ResortCodeItemsMapper(String resortCode) {
        super(1);
        this.resortCode = resortCode;
    }
}
