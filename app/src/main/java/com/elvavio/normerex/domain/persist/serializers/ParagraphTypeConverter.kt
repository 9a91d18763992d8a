/*
 * Converts Paragraph values to and from JSON with Gson. On read it parses the object's "type"
 * string with ParagraphType.fromString and maps the result to a Paragraph subclass. It then lets
 * the context parse the same object as that class. Unknown type names are logged and raise
 * IllegalStateException. On write it hands the paragraph to the context.
 */
package com.elvavio.normerex.domain.persist.serializers

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.paragraph.ParagraphType
import org.koin.core.KoinComponent
import java.lang.reflect.Type

/**
 * Both directions go through the Gson context for the concrete subclass, so this converter adds or
 * strips no fields itself.
 */
class ParagraphTypeConverter: JsonDeserializer<Paragraph>, JsonSerializer<Paragraph>, KoinComponent {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Paragraph {

        val jsonObject = json.asJsonObject
        // A missing "type" key makes get return null, so asString throws a NullPointerException
        // before fromString runs.
        val typeName = jsonObject.get("type").asString
        // The unknown name is logged under the cm.resort tag before the throw, so the bad value
        // still shows in logcat if a caller catches the exception.
        val type = ParagraphType.fromString(typeName) ?: run {
            Log.e("cm.resort", "Unknown type: $typeName")
            throw IllegalStateException("Unknown type: $typeName")
        }

        // This when has no else, so any new ParagraphType constant needs a branch here before the
        // code compiles.
        val clazz = when (type) {
            ParagraphType.MARKDOWN -> Paragraph.Markdown::class.java
            ParagraphType.LINK_LIST -> Paragraph.LinkList::class.java
            ParagraphType.LINK_LIST_ITEM -> Paragraph.LinkListItem::class.java
            ParagraphType.SHOP -> Paragraph.Shop::class.java
            ParagraphType.SHOP_ITEM -> Paragraph.ShopItem::class.java
            ParagraphType.MAP_LOC -> Paragraph.MapLoc::class.java
            ParagraphType.CONTENT_LIST_BLOCK -> Paragraph.ContentListBlock::class.java
            ParagraphType.RESORT_SERVICES -> Paragraph.ResortServices::class.java
            ParagraphType.GOLDEN_QUESTION -> TODO()
            ParagraphType.RESORT_SERVICES_ITEM -> TODO()
            ParagraphType.SUBSECTION -> Paragraph.Subsection::class.java
            ParagraphType.SHOPPRODUCTS -> Paragraph.ShopProducts::class.java
            ParagraphType.MENUPRODUCT -> Paragraph.MenuProduct::class.java
        }

        // jsonObject is the same element as json, so the chosen subclass reads every field
        // straight from the incoming object.
        return context.deserialize(jsonObject, clazz)
    }

    /**
     * This when compiles without an else only while it lists every Paragraph subclass.
     * SellaRex is refused with IllegalStateException, so any object holding one cannot be
     * serialized. The other subclasses are written with their runtime fields.
     */
    override fun serialize(paragraph: Paragraph, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        when (paragraph) {
            is Paragraph.Markdown,
            is Paragraph.ContentListBlock,
            is Paragraph.MapLoc,
            is Paragraph.LinkList,
            is Paragraph.LinkListItem,
            is Paragraph.ResortServices,
            is Paragraph.Shop,
            is Paragraph.ShopItem,
            is Paragraph.ShopProducts,
            is Paragraph.MenuProduct,
            is Paragraph.Subsection -> context.serialize(paragraph)

            is Paragraph.SellaRex -> throw IllegalStateException("GOLDEN_QUESTION paragraph type (placeholder) shouldn't be persisted")
        }
}
