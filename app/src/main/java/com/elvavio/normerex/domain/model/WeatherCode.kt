/*
 * Lists weather conditions, each with a string value that invoke() returns and fromString maps
 * back to its constant.
 */
package com.elvavio.normerex.domain.model

enum class WeatherCode(val value: String) {
    UNKNOWN("UNKNOWN"),
    RAIN("RAIN"),
    THUNDERSTORM("THUNDERSTORM"),
    SNOW("SNOW"),
    MIST("MIST"),
    CLEAR_SKY("CLEAR_SKY"),
    FEW_CLOUDS("FEW_CLOUDS"),
    SCATTERED_CLOUDS("SCATERRED_CLOUDS"),
    BROKEN_CLOUDS("BROKEN_CLOUDS"),
    SHOWER_RAIN("SHOWER_RAIN");

    operator fun invoke() = value

    companion object {
        /**
         * Rebuilds the value map on each call and returns null for any string that does not match
         * a value exactly.
         */
        fun fromString(type: String) = values().associateBy { it.value }[type]
    }
}
