package app.content.dao

import app.resort.summary.PersistedContentSerialized
import app.util.normalize
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The summaries the search reads (ContentRepository.getContentForQuery), one a stored content
 * whose JSON has a title: its title and description with their normalized forms.
 */
fun toSummaries(gson: Gson, entities: List<PersistedContentSerialized>): List<ContentSummary> =
    entities.mapNotNull { entity ->
        val json = gson.fromJson(entity.data, JsonObject::class.java)
        val title = json.get("title")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val description = json.get("description")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val resortId = entity.resortId
        if (title.isEmpty() || resortId == null) null
        else ContentSummary(entity.id, resortId, title, description, entity.templateType, title.normalize(), description.normalize())
    }
