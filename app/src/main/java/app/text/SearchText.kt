@file:JvmName("SearchText")

package app.text

import java.text.Normalizer

/**
 * Normalises a text for the resort search: accents and spaces are removed and letters are
 * lower-cased, so "Île Maurice" and "ilemaurice" match.
 */
fun normalizeForSearch(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")
        .replace(Regex("\\s+"), "")
        .toLowerCase()
