/*
 * Converts Block values to and from JSON with Gson. On read it takes the object's "type" string,
 * resolves it through BlockTypes and hands the same JSON to the context for the matching Block
 * subclass. On write it passes the block to the context unchanged. An unresolvable type name is
 * logged and stops parsing with IllegalStateException.
 */
package com.elvavio.normerex.domain.persist.serializers

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import org.koin.core.KoinComponent
import java.lang.reflect.Type

class BlocTypeConverter: JsonDeserializer<Block>, JsonSerializer<Block>, KoinComponent {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Block {
        val jsonObject = json.asJsonObject
        // A missing "type" key makes get return null, so asString fails with a
        // NullPointerException before any lookup.
        val className = jsonObject.get("type").asString
        val type = BlockTypes.fromString(className) ?: run {
            Log.e("cm.resort", "Unknown type: $className")
            throw IllegalStateException("Unknown type: $className")
        }

        // The when has no else, so each new BlockTypes constant needs its own branch here before
        // the code compiles.
        return when (type) {
            BlockTypes.CUSTOM -> context.deserialize(json, Block.Custom::class.java)
            BlockTypes.MENU -> context.deserialize(json, Block.RoomServiceMenu::class.java)
            BlockTypes.READY_TO_GO -> context.deserialize(json, Block.ReadyToGo::class.java)
            BlockTypes.JUST_FOR_YOU -> context.deserialize(json, Block.JustForYou::class.java)
            BlockTypes.WISH_LIST -> context.deserialize(json, Block.WishList::class.java)
            BlockTypes.SUBSECTION -> context.deserialize(json, Block.Subsection::class.java)
            BlockTypes.GM_COMMUNITY -> context.deserialize(json, Block.GmCommunity::class.java)
        }
    }

    /**
     * The one-argument context.serialize uses the block's runtime class, so each subclass is
     * written with its own fields.
     */
    override fun serialize(block: Block, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        when (block) {
            is Block.Custom,
            is Block.RoomServiceMenu,
            is Block.ReadyToGo,
            is Block.JustForYou,
            is Block.WishList,
            is Block.Subsection,
            is Block.GmCommunity -> context.serialize(block)
        }
}
