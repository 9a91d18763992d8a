/*
 * Contract for building Day values from dates and for rendering a date range as text, in full and
 * short forms.
 */
package app.time;

import com.elvavio.normerex.domain.model.Day;

import org.threeten.bp.LocalDate;

public interface DayFormatter {
    Day buildDay(LocalDate date, Day defaultValue);

    String formatRange(LocalDate start, LocalDate end);

    String formatRangeShort(LocalDate start, LocalDate end);
}
