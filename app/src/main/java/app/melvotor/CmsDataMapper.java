/*
 * Turns a CmsMelvoTorResult into an OrderIdHolder carrying only its id; CreateWineOrderFlatMapper
 * later reads that id from a successful resource to fetch the full order.
 */
package app.melvotor;

import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTorResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CmsDataMapper extends Lambda implements Function1 {

    public static final CmsDataMapper INSTANCE = new CmsDataMapper();

    public CmsDataMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CmsMelvoTorResult melvoTorResult = (CmsMelvoTorResult) obj;
        // A null argument is rejected before getId is reached.
        Intrinsics.checkNotNullParameter(melvoTorResult, "cmsData");
        return new OrderIdHolder(melvoTorResult.getId());
    }
}
