/*
 * Turns one taxonomy JSON element into an ActivityCategory. The Gson held by the repository's
 * TaxonomyMapper parses it as CmsActivityCategory, and AppUtilsKt.toActivityCategory converts the
 * result.
 */
package app.taxonomy;

import app.cms.model3.CmsActivityCategory;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCategoryMapper extends Lambda<ActivityCategory> implements Function1<JsonElement, ActivityCategory> {
    public final TaxonomyRepository repository;

    public ActivityCategoryMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ActivityCategory invoke(JsonElement element) {
        ActivityCategory tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // Gson throws JsonSyntaxException, a subclass of JsonParseException, when the
            // element's shape does not fit CmsActivityCategory, so that case reaches the catch
            // below.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsActivityCategory.class);
            CmsActivityCategory cmsData = (CmsActivityCategory) AppUtilsKt.wrap(CmsActivityCategory.class).cast(parsed);
            // A JSON null parses to null and fails this check. That exception is not a
            // JsonParseException, so it escapes the catch instead of giving null.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toActivityCategory(cmsData);
        } catch (JsonParseException ignored) {
            // Unparseable taxonomy entries map to null
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
