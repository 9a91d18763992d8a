package app.taxonomy;

import app.cms.model2.CmsResortService;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ResortService;
import i.f.d.q;
import i.f.d.y;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts one element into a ResortService through CmsResortService, using TaxonomyMapper for the
 * final step.
 */
public final class ResortServiceMapper extends Lambda implements Function1<q, ResortService> {
    public final TaxonomyRepository repository;

    public ResortServiceMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ResortService invoke(q element) {
        ResortService tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.d(element, "it");
        // This check is before the try, so a missing mapper throws rather than mapping to null.
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.e(element, "jsonElement");
        try {
            Object parsed = taxonomyMapper.gson.c(element, CmsResortService.class);
            CmsResortService cmsData = (CmsResortService) AppUtilsKt.toWrapperClass(CmsResortService.class).cast(parsed);
            Intrinsics.d(cmsData, "cmsData");
            tryOrNull = taxonomyMapper.toResortService(cmsData);
        } catch (y ignored) {
            // Only y becomes null, so callers must handle null entries. Other exceptions
            // propagate.
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
