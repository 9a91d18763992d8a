/*
 * Maps one JSON element to a GoCategory. It parses the element as CmsGoCategory using the
 * repository's TaxonomyMapper Gson, then calls AppUtilsKt.toGoCategory, and yields null if Gson
 * rejects the JSON.
 */
package app.taxonomy;

import app.cms.model.CmsGoCategory;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.GoCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoCategoryMapper extends Lambda<GoCategory> implements Function1<JsonElement, GoCategory> {
    public final TaxonomyRepository repository;

    public GoCategoryMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public GoCategory invoke(JsonElement element) {
        GoCategory tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // A malformed or mismatched element throws JsonSyntaxException, a JsonParseException
            // subtype, which the catch turns into null.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsGoCategory.class);
            CmsGoCategory cmsData = (CmsGoCategory) AppUtilsKt.wrap(CmsGoCategory.class).cast(parsed);
            // A null parse, such as a JSON null, fails this check. The exception is not caught
            // below.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toGoCategory(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
