/*
 * Turns one JSON element into a ResortService. The repository's TaxonomyMapper Gson parses it as
 * CmsResortService, and toResortService converts it with its icon in ORIGINAL format. A parse
 * failure returns null.
 */
package app.taxonomy;

import app.cms.model2.CmsResortService;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ResortService;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResortServiceMapper extends Lambda<ResortService> implements Function1<JsonElement, ResortService> {
    public final TaxonomyRepository repository;

    public ResortServiceMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ResortService invoke(JsonElement element) {
        ResortService tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // JsonSyntaxException, thrown when the JSON does not match CmsResortService, is a
            // JsonParseException and is caught below.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsResortService.class);
            CmsResortService cmsData = (CmsResortService) AppUtilsKt.wrap(CmsResortService.class).cast(parsed);
            // A null parse result, for example from a JSON null, throws here. The catch does not
            // cover it, so it propagates.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = taxonomyMapper.toResortService(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
