/*
 * Parses one taxonomy JSON element as CmsActivityLevel with the repository mapper's Gson and
 * converts it through AppUtilsKt.toActivityLevel. It returns null when parsing fails.
 */
package app.taxonomy;

import app.cms.model3.CmsActivityLevel;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityLevelMapper extends Lambda<ActivityLevel> implements Function1<JsonElement, ActivityLevel> {
    public final TaxonomyRepository repository;

    public ActivityLevelMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ActivityLevel invoke(JsonElement element) {
        ActivityLevel tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // A shape mismatch raises JsonSyntaxException, which extends JsonParseException and is
            // therefore caught below.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsActivityLevel.class);
            CmsActivityLevel cmsData = (CmsActivityLevel) AppUtilsKt.wrap(CmsActivityLevel.class).cast(parsed);
            // A null parse result, as from a JSON null, throws here. The catch only handles
            // JsonParseException, so this error propagates.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toActivityLevel(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
