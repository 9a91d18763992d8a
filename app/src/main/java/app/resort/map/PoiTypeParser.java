/*
 * Reads one JSON object with the repository's shared Gson, casts the result to the CMS POI type
 * model, and converts it with toPoiType. The repository is fixed at construction and used on every
 * call.
 */
package app.resort.map;

import app.cms.response.CmsPoiType;
import app.util.AppUtilsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvavio.normerex.domain.model.taxonomy.PoiType;
import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Parses a JsonObject into a PoiType through CmsPoiType. It returns null when the JSON cannot be
 * parsed, so callers must handle null.
 */
public final class PoiTypeParser extends Lambda implements Function1 {
    public final ResortRepository repository;

    @Override
    public Object invoke(Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        ResortRepository resortRepository = this.repository;
        // Starts as null so that the catch branch returns null when fromJson throws
        // JsonParseException.
        PoiType poiType = null;
        try {
            Object obj2 = resortRepository.gson.fromJson(jsonObject, (Type) CmsPoiType.class);
            CmsPoiType response = (CmsPoiType) AppUtilsKt.wrap(CmsPoiType.class).cast(obj2);
            poiType = ResortMappersKt.toPoiType(response);
            return poiType;
        } catch (JsonParseException e) {
            return poiType;
        }
    }

    public PoiTypeParser(ResortRepository resortRepository) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.repository = resortRepository;
    }
}
