/*
 * Request status codes, each with a value string equal to its constant name.
 */
package com.elvavio.normerex.domain.model.taxonomy

enum class RequestStatus(val value: String) {

    EC("EC"),
    AR("AR"),
    TN("TN"),
    EA("EA"),
    DL("DL"),
    AV("AV"),
    RE("RE")
    ;

    companion object {
        /**
         * Looks a code up by exact value, so unknown or differently cased input such as "ec"
         * yields null.
         */
        fun fromString(value: String) = values().associateBy(RequestStatus::value)[value]
    }
}
