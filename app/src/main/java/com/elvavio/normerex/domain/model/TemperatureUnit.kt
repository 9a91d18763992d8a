/*
 * Names the two temperature units; invoke() gives the stored string and fromString maps it back,
 * returning null if nothing matches.
 */
package com.elvavio.normerex.domain.model

enum class TemperatureUnit(val value: String) {
    CELSIUS("CELSIUS"),
    FAHRENHEIT("FAHRENHEIT");

    operator fun invoke(): String = value

    companion object {
        fun fromString(type: String): TemperatureUnit? = values().associateBy(TemperatureUnit::value)[type]
    }
}
