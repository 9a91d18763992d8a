package app.taxonomy;

import app.cms.model2.CmsTrait;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.Trait;
import i.f.d.q;
import i.f.d.y;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts one element into a Trait through CmsTrait, reading the repository's mapper at call
 * time.
 */
public final class TraitMapper extends Lambda implements Function1<q, Trait> {
    public final TaxonomyRepository repository;

    public TraitMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public Trait invoke(q element) {
        Trait tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.d(element, "it");
        // This check is outside the try, so a missing mapper throws rather than yielding null.
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.e(element, "jsonElement");
        try {
            Object parsed = taxonomyMapper.gson.c(element, CmsTrait.class);
            CmsTrait cmsData = (CmsTrait) AppUtilsKt.toWrapperClass(CmsTrait.class).cast(parsed);
            Intrinsics.d(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toTrait(cmsData);
        } catch (y ignored) {
            // Only y maps to null, so callers must accept null results. Other exceptions
            // propagate.
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
