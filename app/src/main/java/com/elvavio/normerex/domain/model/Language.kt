package com.elvavio.normerex.domain.model

import java.util.Locale

/**
 * The languages the app offers; the code is what the preferences store.
 */
enum class Language(val code: String) {
    ENGLISH("en"),
    FRENCH("fr"),
    PORTUGUESE("pt");

    val locale: Locale
        get() = Locale(code)

    operator fun invoke(): String = code

    companion object {
        fun fromString(code: String): Language? = values().firstOrNull { it.code == code }
    }
}
