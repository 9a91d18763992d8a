/*
 * nullToEmpty turns a missing string into an empty one and prints a notice. getAge reads a
 * birthday through parseDate and counts the whole years up to today, giving null for a missing or
 * unparseable birthday.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

fun nullToEmpty(string: String?): String {
    var string = string
    if (string == null) {
        System.out.print("Null field\n")
        string = ""
    }
    return string
}

fun getAge(birthday: String?): Int? {
    if (birthday != null) {
        val birthDate = parseDate(birthday)
        if (birthDate != null) {
            // Period counts only complete years, so a birthday one day short of its 30th
            // anniversary gives 29.
            val period = Period.between(birthDate, LocalDate.now())
            return period.years
        }
    }
    return null
}

fun parseDate(date: String): LocalDate? {
    var localDate: LocalDate? = null
    try {
        // Eight digits with no separators: four for the year, two for the month and two for the
        // day.
        val formatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4)
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .appendValue(ChronoField.DAY_OF_MONTH, 2)
            .toFormatter()
        localDate = LocalDate.parse(date, formatter)
    } catch (e: DateTimeParseException) {
        // Unparseable dates yield null
    }
    return localDate
}
