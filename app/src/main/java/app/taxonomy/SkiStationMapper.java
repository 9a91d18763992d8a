/*
 * Turns one JSON element into a SkiStation. It parses the element as SkiStation2 with the
 * repository mapper's Gson and converts it through toSkiStation, whose image uses MOBILE_FULL
 * format. It yields null on a parse failure.
 */
package app.taxonomy;

import i.a.a.m.t.m.skistation.SkiStation2;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.SkiStation;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkiStationMapper extends Lambda<SkiStation> implements Function1<JsonElement, SkiStation> {
    public final TaxonomyRepository repository;

    public SkiStationMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public SkiStation invoke(JsonElement element) {
        SkiStation tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // A mismatched element throws JsonSyntaxException, which extends JsonParseException
            // and lands in the catch.
            Object parsed = taxonomyMapper.gson.fromJson(element, SkiStation2.class);
            SkiStation2 cmsData = (SkiStation2) AppUtilsKt.wrap(SkiStation2.class).cast(parsed);
            // Null output from Gson, as for a JSON null, fails here. That exception is not caught
            // and propagates.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = taxonomyMapper.toSkiStation(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
