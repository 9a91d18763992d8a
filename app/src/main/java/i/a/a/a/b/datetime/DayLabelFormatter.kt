/*
 * Builds day labels relative to a given today: "today", "tomorrow", or the weekday name.
 * formatRange returns fixed lowercase English words. formatRangeShort and localizeDay return
 * strings from Android resources. buildDay writes the formatRangeShort result into a Day's
 * menuLabel.
 */
package i.a.a.a.b.datetime

import android.content.res.Resources
import app.time.DayFormatter
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Day
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class DayLabelFormatter(private val resourses: Resources) : DayFormatter {
    /**
     * The Day comes back unchanged when the label is blank, which happens if the date has no
     * dayOfWeek or the resource string is blank.
     */
    override fun buildDay(today: LocalDate, day: Day): Day {
        val formattedDate = formatRangeShort(today, day.date)
        return when {
            formattedDate.isBlank() -> day
            else -> day.copy(menuLabel = formattedDate)
        }
    }

    override fun formatRange(today: LocalDate, day: LocalDate): String {
        val tomorrow = today.plusDays(1)
        // Only exact LocalDate equality matches here. Yesterday falls through to its weekday name,
        // and so does today.plusDays(7), even though it shares today's weekday.
        return when (day) {
            today -> "today"
            tomorrow -> "tomorrow"
            else -> null
        } ?: when (day.dayOfWeek ?: return "") {
            DayOfWeek.MONDAY -> "monday"
            DayOfWeek.TUESDAY -> "tuesday"
            DayOfWeek.WEDNESDAY -> "wednesday"
            DayOfWeek.THURSDAY -> "thursday"
            DayOfWeek.FRIDAY -> "friday"
            DayOfWeek.SATURDAY -> "saturday"
            DayOfWeek.SUNDAY -> "sunday"
        }
    }

    override fun formatRangeShort(today: LocalDate, day: LocalDate): String {
        val tomorrow = today.plusDays(1)
        // Same order as formatRange, so a date two days ahead that falls on a Friday gets
        // R.string.friday.
        return when (day) {
            today -> resourses.getString(R.string.today)
            tomorrow -> resourses.getString(R.string.tomorrow)
            else -> null
        } ?: when (day.dayOfWeek ?: return "") {
            DayOfWeek.MONDAY -> resourses.getString(R.string.monday)
            DayOfWeek.TUESDAY -> resourses.getString(R.string.tuesday)
            DayOfWeek.WEDNESDAY -> resourses.getString(R.string.wednesday)
            DayOfWeek.THURSDAY -> resourses.getString(R.string.thursday)
            DayOfWeek.FRIDAY -> resourses.getString(R.string.friday)
            DayOfWeek.SATURDAY -> resourses.getString(R.string.saturday)
            DayOfWeek.SUNDAY -> resourses.getString(R.string.sunday)
        }
    }

    /**
     * Ignores today and tomorrow and always uses the weekday name. If the date has no dayOfWeek,
     * the Day is returned as it is.
     */
    fun localizeDay(day: Day): Day {
        val name = when (day.date.dayOfWeek ?: return day) {
            DayOfWeek.MONDAY -> resourses.getString(R.string.monday)
            DayOfWeek.TUESDAY -> resourses.getString(R.string.tuesday)
            DayOfWeek.WEDNESDAY -> resourses.getString(R.string.wednesday)
            DayOfWeek.THURSDAY -> resourses.getString(R.string.thursday)
            DayOfWeek.FRIDAY -> resourses.getString(R.string.friday)
            DayOfWeek.SATURDAY -> resourses.getString(R.string.saturday)
            DayOfWeek.SUNDAY -> resourses.getString(R.string.sunday)
        }
        return day.copy(menuLabel = name)
    }
}
