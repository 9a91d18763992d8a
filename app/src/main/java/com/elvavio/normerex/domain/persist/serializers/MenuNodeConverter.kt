/*
 * Picks the concrete MenuNode class on read by which keys the JSON object has, and writes any node
 * with its runtime class. A node with nodeList becomes a custom menu, one with link an internal
 * link, and any other node content.
 */
package com.elvavio.normerex.domain.persist.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeContent
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.MenuNodeInternalLink
import java.lang.reflect.Type

class MenuNodeConverter: JsonDeserializer<MenuNode>, JsonSerializer<MenuNode> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): MenuNode {
        val jsonObject = json.asJsonObject
        val nodeList = jsonObject.get("nodeList")
        val link = jsonObject.get("link")

        // Order matters: an object with both nodeList and link becomes MenuNodeCustomMenu. A key
        // present with a JSON null value still counts, because get returns JsonNull rather than
        // null.
        return when {
            nodeList != null -> context.deserialize(json, MenuNodeCustomMenu::class.java)
            link != null     -> context.deserialize(json, MenuNodeInternalLink::class.java)
            else             -> context.deserialize(json, MenuNodeContent::class.java)
        }
    }

    override fun serialize(menuNode: MenuNode, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        context.serialize(menuNode)
}
