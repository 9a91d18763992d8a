/*
 * Turns dates and times into display strings for the user's chosen language. Day names come from
 * dayLabelFormatter, with today's date from dayProvider as the reference. The language ordinal
 * read from the date formatter's preferences picks day-first dates with 'h' hour notation for
 * ordinals 0 and 1, and month-first dates with a 12-hour clock for ordinal 2. Any other ordinal
 * throws NoWhenBranchMatchedException. Methods that only need a time delegate to the date
 * formatter's timeFormat.
 */
package i.a.a.a.b.datetime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.time.DayProvider;

import i.a.a.b.datetime.DateFormatter;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class DateTimeTextFormatter {
    public final DayLabelFormatter dayLabelFormatter;

    public final DayProvider dayProvider;
    public final DateFormatter dateFormatter;

    public DateTimeTextFormatter(DayLabelFormatter dayLabelFormatter, DayProvider dayProvider, DateFormatter dateFormatter) {
        Intrinsics.checkNotNullParameter(dayLabelFormatter, "dayNameMapper");
        Intrinsics.checkNotNullParameter(dayProvider, "dateProvider");
        Intrinsics.checkNotNullParameter(dateFormatter, "timeFormatterProvider");
        this.dayLabelFormatter = dayLabelFormatter;
        this.dayProvider = dayProvider;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Today and tomorrow get only their day label; other dates also get day and month,
     * ordered by the accepted language.
     */
    public final String formatDayWithDate(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        LocalDate today = this.dayProvider.today();
        LocalDate tomorrow = this.dayProvider.today().plusDays(1L);
        // Inclusive range covering today and tomorrow; past dates and any later date take the
        // longer form below.
        if (date.compareTo(today) >= 0 && date.compareTo(tomorrow) <= 0) {
            return this.dayLabelFormatter.formatRangeShort(this.dayProvider.today(), date);
        }
        String label = this.dayLabelFormatter.formatRangeShort(this.dayProvider.today(), date);
        int ordinal = this.dateFormatter.preferences.getLanguage().ordinal();
        DateTimeFormatter formatter;
        String expression;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            formatter = DateTimeFormatter.ofPattern("MM/dd");
            expression = "DateTimeFormatter.ofPattern(\"MM/dd\")";
        } else {
            formatter = DateTimeFormatter.ofPattern("dd/MM");
            expression = "DateTimeFormatter.ofPattern(\"dd/MM\")";
        }
        // The expression text only feeds the message of the exception thrown if the formatter were
        // null.
        Intrinsics.checkNotNullExpressionValue(formatter, expression);
        // E.g. a date two days ahead, 5 March, with ordinal 0 gives its label, a space and 05/03;
        // ordinal 2 gives 03/05.
        return label + ' ' + formatter.format(date);
    }

    /**
     * Formats a time in lower case, leaving out the minutes on the full hour.
     */
    public final String formatShortTime(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "time");
        String formatted;
        String expression;
        // On the full hour the minutes are dropped: 14:00 gives 14h for ordinals 0 and 1.
        if (localTime.getMinute() == 0) {
            int ordinal = this.dateFormatter.preferences.getLanguage().ordinal();
            String pattern;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                pattern = "h[a]";
            } else {
                pattern = "H'h'";
            }
            formatted = localTime.format(DateTimeFormatter.ofPattern(pattern));
            expression = "time.format(timeFormatte\u2026r.getTimeHourFormatter())";
        } else {
            int ordinal = this.dateFormatter.preferences.getLanguage().ordinal();
            String pattern;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                pattern = "h:mm[a]";
            } else {
                // E.g. 14:30 gives 14h30 here, while ordinal 2 uses the 12-hour clock with the
                // AM/PM marker appended.
                pattern = "H'h'mm";
            }
            formatted = localTime.format(DateTimeFormatter.ofPattern(pattern));
            expression = "time.format(timeFormatte\u2026imeHourMinuteFormatter())";
        }
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        // Lower-casing with a fixed English locale makes the AM/PM marker lower case without
        // depending on the device's default locale.
        String lowerCase = formatted.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    /**
     * Today yields just its day label. Every other date, past or future, is shown as a two-digit
     * day followed by the full month name in the language's locale, e.g. 05 and then the name of
     * March.
     */
    public final String formatDayMonth(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        if (localDate.isEqual(this.dayProvider.today())) {
            return this.dayLabelFormatter.formatRangeShort(this.dayProvider.today(), localDate);
        }
        Locale locale = this.dateFormatter.preferences.getLanguage().getLocale();
        DateTimeFormatter baseFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("dd MMMM");
        // Building with the language's locale is what makes the month name follow the user's
        // language rather than the device's.
        DateTimeFormatter formatter = builder.toFormatter(locale);
        Intrinsics.checkNotNullExpressionValue(formatter, "DateTimeFormatter.ofPatt\u2026es.acceptLanguage.locale)");
        String formatted = localDate.format(formatter);
        Intrinsics.checkNotNullExpressionValue(formatted, "date.format(timeFormatte\u2026.getDateMonthFormatter())");
        return formatted;
    }

    /**
     * Joins the day label and the time with a spaced hyphen; unlike formatDayWithDate, the label
     * is used on its own, even for dates far from today.
     */
    public final String formatDayAndTime(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        DayLabelFormatter labelFormatter = this.dayLabelFormatter;
        LocalDate today = this.dayProvider.today();
        LocalDate date = dateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "dateTime.toLocalDate()");
        return labelFormatter.formatRangeShort(today, date) + " - " + formatTimeOf(dateTime);
    }

    /**
     * Shares timeFormat with formatTime, so a date-time and a plain time with the same clock value
     * print identically.
     */
    public final String formatTimeOf(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "date");
        String formatted = dateTime.toLocalTime().format(this.dateFormatter.timeFormat());
        Intrinsics.checkNotNullExpressionValue(formatted, "date.toLocalTime().forma\u2026vider.getTimeFormatter())");
        return formatted;
    }

    public final String formatTime(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "time");
        String formatted = localTime.format(this.dateFormatter.timeFormat());
        Intrinsics.checkNotNullExpressionValue(formatted, "time.format(timeFormatte\u2026vider.getTimeFormatter())");
        return formatted;
    }
}
