/*
 * Enum of sky codes keyed by their string wsId, where night variants such as "102_NUIT" are
 * separate entries from their day codes.
 */
package com.elvavio.normerex.domain.model.ski

enum class SkyId(
    val wsId: String
) {
    ID_101(wsId = "101"),
    ID_101_NIGHT(wsId = "101_NUIT"),
    ID_102(wsId = "102"),
    ID_102_NIGHT(wsId = "102_NUIT"),
    ID_103(wsId = "103"),
    ID_104(wsId = "104"),
    ID_105(wsId = "105"),
    ID_106(wsId = "106"),
    ID_107(wsId = "107"),
    ID_108(wsId = "108"),
    ID_109(wsId = "109"),
    ID_110(wsId = "110"),
    ID_111(wsId = "111"),
    ID_112(wsId = "112"),
    ID_113(wsId = "113"),
    ID_114(wsId = "114"),
    ;

    companion object {
        fun fromString(value: String): SkyId? {
            // Rebuilds the wsId-to-constant map on every call and matches exactly, so "102_nuit"
            // or an unknown code returns null.
            return values().associateBy(SkyId::wsId)[value]
        }
    }
}
