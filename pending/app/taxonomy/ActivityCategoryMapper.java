package app.taxonomy;

import app.cms.model3.CmsActivityCategory;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory;
import i.f.d.q;
import i.f.d.y;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts one element into an ActivityCategory through CmsActivityCategory. The repository is
 * held only so its taxonomyMapper can be read on each call.
 */
public final class ActivityCategoryMapper extends Lambda implements Function1<q, ActivityCategory> {
    public final TaxonomyRepository repository;

    public ActivityCategoryMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ActivityCategory invoke(q element) {
        ActivityCategory tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.d(element, "it");
        // This check sits outside the try, so a missing mapper throws instead of producing null.
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.e(element, "jsonElement");
        try {
            Object parsed = taxonomyMapper.gson.c(element, CmsActivityCategory.class);
            CmsActivityCategory cmsData = (CmsActivityCategory) AppUtilsKt.toWrapperClass(CmsActivityCategory.class).cast(parsed);
            Intrinsics.d(cmsData, "cmsData");
            // Only y is caught. Any other exception from parsing or conversion reaches the caller.
            tryOrNull = AppUtilsKt.toActivityCategory(cmsData);
        } catch (y ignored) {
            // Unparseable taxonomy entries map to null
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
