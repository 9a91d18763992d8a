package app.taxonomy;

import app.cms.model.CmsGoCategory;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.GoCategory;
import i.f.d.q;
import i.f.d.y;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts one element into a GoCategory through CmsGoCategory, using the repository's
 * taxonomyMapper at call time.
 */
public final class GoCategoryMapper extends Lambda implements Function1<q, GoCategory> {
    public final TaxonomyRepository repository;

    public GoCategoryMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public GoCategory invoke(q element) {
        GoCategory tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.d(element, "it");
        // This check is outside the try, so a missing mapper throws instead of mapping to null.
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.e(element, "jsonElement");
        try {
            Object parsed = taxonomyMapper.gson.c(element, CmsGoCategory.class);
            CmsGoCategory cmsData = (CmsGoCategory) AppUtilsKt.toWrapperClass(CmsGoCategory.class).cast(parsed);
            Intrinsics.d(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toGoCategory(cmsData);
        } catch (y ignored) {
            // An element that raises y becomes null, and callers must tolerate it. Other
            // exceptions pass through.
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
