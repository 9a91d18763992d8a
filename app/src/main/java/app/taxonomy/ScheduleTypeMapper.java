/*
 * Maps one JSON element to a ScheduleType. It parses the element as ScheduleType2 with the Gson
 * from the repository's TaxonomyMapper, then converts it with AppUtilsKt.toScheduleType. It
 * returns null if Gson rejects the element.
 */
package app.taxonomy;

import app.cms.model.ScheduleType2;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleTypeMapper extends Lambda<ScheduleType> implements Function1<JsonElement, ScheduleType> {
    public final TaxonomyRepository repository;

    public ScheduleTypeMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public ScheduleType invoke(JsonElement element) {
        ScheduleType tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // Gson signals a shape mismatch with JsonSyntaxException, a JsonParseException
            // subclass, so the catch below handles it.
            Object parsed = taxonomyMapper.gson.fromJson(element, ScheduleType2.class);
            ScheduleType2 cmsData = (ScheduleType2) AppUtilsKt.wrap(ScheduleType2.class).cast(parsed);
            // A JSON null parses to null and fails this check. The resulting exception is outside
            // the catch and propagates.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toScheduleType(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
