/*
 * Holds an id and a level read by Gson from the JSON keys "id" and "level", with value equality
 * and a matching hash over both.
 */
package app.cms.model3

import com.google.gson.annotations.SerializedName

public class CmsUserCreated {

    @SerializedName("id")
    public var id: String? = null

    @SerializedName("level")
    public var level: String? = null

    // equals, hashcode, toString

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsUserCreated) return false

        return id == other.id &&
                level == other.level
    }

    /**
     * For example id "a" and level null give 31*0+97 = 97, then 31*97+0 = 3007.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CmsUserCreated(id=$id, level=$level)"
    }
}
