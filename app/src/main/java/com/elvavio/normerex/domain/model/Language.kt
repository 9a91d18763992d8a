package com.elvavio.normerex.domain.model

import java.util.Locale

/**
 * The app languages. The order is the one the date formatters switch on: PORTUGUESE, FRENCH,
 * ENGLISH. invoke() gives the code stored in preferences and sent as accept-language.
 */
enum class Language(private val code: String, val locale: Locale) {
    PORTUGUESE("pt", Locale("pt")),
    FRENCH("fr", Locale.FRENCH),
    ENGLISH("en", Locale.ENGLISH);

    operator fun invoke(): String = code

    companion object {
        fun fromString(code: String): Language? = values().firstOrNull { it.code == code }
    }
}
