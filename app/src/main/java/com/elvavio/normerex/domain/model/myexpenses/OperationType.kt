/*
 * Converts between operation type strings and enum constants.
 */
package com.elvavio.normerex.domain.model.myexpenses

enum class OperationType(private val value: String) {
    PURCHASE("PURCHASE"),
    CREDIT("CREDIT"),
    UNAVAILABLE("");

    /**
     * Calling a constant returns its raw string, e.g. CREDIT() gives "CREDIT".
     */
    operator fun invoke() = value

    companion object {

        fun fromString(value: String): OperationType {
            // Rebuilds the lookup map on each call, and any unmatched text, such as "purchase",
            // yields UNAVAILABLE.
            return values().associateBy { it.value }[value] ?: UNAVAILABLE
        }
    }
}
