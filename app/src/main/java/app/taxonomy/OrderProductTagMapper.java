/*
 * Turns one JSON element into an OrderProductTag. The repository's TaxonomyMapper parses it as
 * CmsMenuProductTag with its Gson, then keeps the tag's tid, vid and pictogram through
 * toOrderProductTag. Unparseable input gives null.
 */
package app.taxonomy;

import app.cms.model2.CmsMenuProductTag;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderProductTagMapper extends Lambda<OrderProductTag> implements Function1<JsonElement, OrderProductTag> {
    public final TaxonomyRepository repository;

    public OrderProductTagMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public OrderProductTag invoke(JsonElement element) {
        OrderProductTag tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // JsonSyntaxException from a shape mismatch extends JsonParseException, so it is
            // caught below and becomes null.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsMenuProductTag.class);
            CmsMenuProductTag cmsData = (CmsMenuProductTag) AppUtilsKt.wrap(CmsMenuProductTag.class).cast(parsed);
            // A JSON null parses to null and fails here. This exception is not a
            // JsonParseException and is not caught.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = taxonomyMapper.toOrderProductTag(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
