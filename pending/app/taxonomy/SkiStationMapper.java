package app.taxonomy;

import i.a.a.m.t.m.skistation.SkiStation2;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.SkiStation;
import i.f.d.q;
import i.f.d.y;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts one element into a SkiStation through SkiStation2, using TaxonomyMapper for the last
 * step.
 */
public final class SkiStationMapper extends Lambda implements Function1<q, SkiStation> {
    public final TaxonomyRepository repository;

    public SkiStationMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public SkiStation invoke(q element) {
        SkiStation tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.d(element, "it");
        // This check sits before the try, so a missing mapper throws rather than returning null.
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.e(element, "jsonElement");
        try {
            Object parsed = taxonomyMapper.gson.c(element, SkiStation2.class);
            SkiStation2 cmsData = (SkiStation2) AppUtilsKt.toWrapperClass(SkiStation2.class).cast(parsed);
            Intrinsics.d(cmsData, "cmsData");
            tryOrNull = taxonomyMapper.toSkiStation(cmsData);
        } catch (y ignored) {
            // Only y is turned into null. Any other exception reaches the caller.
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
