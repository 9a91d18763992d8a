/*
 * Maps one JSON element to a Trait. It parses the element as CmsTrait with the repository's
 * TaxonomyMapper Gson, then converts it through AppUtilsKt.toTrait. Any JsonParseException becomes
 * null.
 */
package app.taxonomy;

import app.cms.model2.CmsTrait;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.taxonomy.Trait;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TraitMapper extends Lambda<Trait> implements Function1<JsonElement, Trait> {
    public final TaxonomyRepository repository;

    public TraitMapper(TaxonomyRepository taxonomyRepository) {
        super(1);
        this.repository = taxonomyRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public Trait invoke(JsonElement element) {
        Trait tryOrNull;
        TaxonomyMapper taxonomyMapper = this.repository.taxonomyMapper;
        Intrinsics.checkNotNullExpressionValue(element, "it");
        Objects.requireNonNull(taxonomyMapper);
        Intrinsics.checkNotNullParameter(element, "jsonElement");
        try {
            // A mismatch throws JsonSyntaxException, a subclass of JsonParseException, which the
            // catch below turns into null.
            Object parsed = taxonomyMapper.gson.fromJson(element, CmsTrait.class);
            CmsTrait cmsData = (CmsTrait) AppUtilsKt.wrap(CmsTrait.class).cast(parsed);
            // A JSON null parses to null and fails this check. That exception is outside the catch
            // and propagates.
            Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
            tryOrNull = AppUtilsKt.toTrait(cmsData);
        } catch (JsonParseException ignored) {
            tryOrNull = null;
        }
        return tryOrNull;
    }
}
