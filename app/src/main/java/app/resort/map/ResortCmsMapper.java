/*
 * A Kotlin function object that deserialises a Gson JsonElement into CmsNotificationContent, using
 * the Gson instance held by the repository.
 */
package app.resort.map;

import app.cms.model.CmsNotificationContent;
import com.google.gson.JsonElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResortCmsMapper extends Lambda<CmsNotificationContent> implements Function1<JsonElement, CmsNotificationContent> {
    public final ResortRepository repository;

    @Override
    public CmsNotificationContent invoke(JsonElement obj) {
        JsonElement it = (JsonElement) obj;
        // Gson's fromJson returns null for a null or JSON-null element, so callers can receive
        // null.
        return (CmsNotificationContent) this.repository.gson.fromJson(it, CmsNotificationContent.class);
    }

    public ResortCmsMapper(ResortRepository resortRepository) {
        super(1);
        this.repository = resortRepository;
    }
}
