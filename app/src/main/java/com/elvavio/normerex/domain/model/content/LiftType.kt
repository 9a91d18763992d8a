/*
 * Enumerates lift-type codes, each constant carrying its own code string, with UNAVAILABLE as the
 * fallback.
 */
package com.elvavio.normerex.domain.model.content

enum class LiftType(val value: String) {
    ASC("ASC"),
    FUNI("FUNI"),
    FNT("FNT"),
    TR("TR"),
    TB("TB"),
    TC("TC"),
    TLC("TLC"),
    TMX("TMX"),
    TPH("TPH"),
    TRAIN("TRAIN"),
    TS("TS"),
    TSD("TSD"),
    TSDB("TSDB"),
    TK("TK"),
    UNAVAILABLE("");

    operator fun invoke(): String = value

    companion object {
        fun fromString(value: String): LiftType {
            // Exact, case-sensitive lookup rebuilt on each call; "asc" or any unknown code yields
            // UNAVAILABLE.
            return LiftType.values().associateBy(LiftType::value)[value] ?: UNAVAILABLE
        }
    }
}
