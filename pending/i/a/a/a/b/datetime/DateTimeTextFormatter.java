package i.a.a.a.b.datetime;

import g1.y.c.i_2;

import app.time.DayProvider;

import i.a.a.b.datetime.DateFormatter;

import java.util.Locale;

import org.threeten.bp.LocalTime;

import v2.d.a.d;
import v2.d.a.e;

/**
 * Builds display text from the accept-language preference. Ordinals 0 and 1 give day-first,
 * 24-hour forms; ordinal 2 gives month-first, 12-hour forms; any other ordinal throws.
 */
public final class DateTimeTextFormatter {
    public final DayLabelFormatter dayLabelFormatter;

    public final DayProvider dayProvider;
    public final DateFormatter dateFormatter;

    public DateTimeTextFormatter(DayLabelFormatter dayLabelFormatter, DayProvider dayProvider, DateFormatter dateFormatter) {
        i_2.e(dayLabelFormatter, "dayNameMapper");
        i_2.e(dayProvider, "dateProvider");
        i_2.e(dateFormatter, "timeFormatterProvider");
        this.dayLabelFormatter = dayLabelFormatter;
        this.dayProvider = dayProvider;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Today and tomorrow get only their day label; other dates also get day and month,
     * ordered by the accepted language.
     */
    public final String formatDayWithDate(d date) {
        i_2.e(date, "date");
        d today = this.dayProvider.today();
        d tomorrow = this.dayProvider.today().g0(1L);
        // Both ends are inclusive, so only today and tomorrow take the short branch. Earlier dates
        // take the long form.
        if (date.compareTo(today) >= 0 && date.compareTo(tomorrow) <= 0) {
            return this.dayLabelFormatter.dayLabel(this.dayProvider.today(), date);
        }
        String label = this.dayLabelFormatter.dayLabel(this.dayProvider.today(), date);
        // Day first (dd/MM) for ordinals 0 and 1, month first (MM/dd) for ordinal 2. A new
        // language needs a branch here, or it throws.
        int ordinal = this.dateFormatter.preferences.getAcceptLanguage().ordinal();
        v2.d.a.o.b formatter;
        String expression;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new g1.i_2();
            }
            formatter = v2.d.a.o.b.c("MM/dd");
            expression = "DateTimeFormatter.ofPattern(\"MM/dd\")";
        } else {
            formatter = v2.d.a.o.b.c("dd/MM");
            expression = "DateTimeFormatter.ofPattern(\"dd/MM\")";
        }
        i_2.d(formatter, expression);
        // The result is the day label, one space, then the numeric day and month.
        return i.c.a.a.a.h(label, ' ', formatter.b(date));
    }

    /**
     * Formats a time in lower case, leaving out the minutes on the full hour.
     */
    public final String formatShortTime(LocalTime localTime) {
        i_2.e(localTime, "time");
        String formatted;
        String expression;
        if (localTime.o == 0) {
            int ordinal = this.dateFormatter.preferences.getAcceptLanguage().ordinal();
            String pattern;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new g1.i_2();
                }
                pattern = "h[a]";
            } else {
                // This prints a literal h after the 24-hour value, so 14:00 gives 14h.
                pattern = "H'h'";
            }
            formatted = localTime.v(v2.d.a.o.b.c(pattern));
            expression = "time.format(timeFormatte\u2026r.getTimeHourFormatter())";
        } else {
            int ordinal = this.dateFormatter.preferences.getAcceptLanguage().ordinal();
            String pattern;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new g1.i_2();
                }
                pattern = "h:mm[a]";
            } else {
                // For example, 9:05 gives 9h05 here. Ordinal 2 instead gives 9:05 followed by the
                // AM/PM text.
                pattern = "H'h'mm";
            }
            formatted = localTime.v(v2.d.a.o.b.c(pattern));
            expression = "time.format(timeFormatte\u2026imeHourMinuteFormatter())";
        }
        i_2.d(formatted, expression);
        Locale locale = Locale.ENGLISH;
        i_2.d(locale, "Locale.ENGLISH");
        // Uses a fixed English locale, so the device locale's case rules cannot change the output.
        String lowerCase = formatted.toLowerCase(locale);
        i_2.d(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    public final String formatDayMonth(d localDate) {
        i_2.e(localDate, "localDate");
        if (localDate.R(d.W())) {
            return this.dayLabelFormatter.dayLabel(this.dayProvider.today(), localDate);
        }
        // dd MMMM gives a two-digit day and the full month name, spelled in the accept-language
        // locale.
        Locale locale = this.dateFormatter.preferences.getAcceptLanguage().getLocale();
        v2.d.a.o.b baseFormatter = v2.d.a.o.b.h;
        v2.d.a.o.c builder = new v2.d.a.o.c();
        builder.h("dd MMMM");
        v2.d.a.o.b formatter = builder.r(locale);
        i_2.d(formatter, "DateTimeFormatter.ofPatt\u2026es.acceptLanguage.locale)");
        String formatted = localDate.H(formatter);
        i_2.d(formatted, "date.format(timeFormatte\u2026.getDateMonthFormatter())");
        return formatted;
    }

    public final String formatDayAndTime(e dateTime) {
        i_2.e(dateTime, "dateTime");
        DayLabelFormatter labelFormatter = this.dayLabelFormatter;
        d today = this.dayProvider.today();
        d date = dateTime.n;
        i_2.d(date, "dateTime.toLocalDate()");
        // Joins the day label, taken relative to today, and the time with " - ".
        return i.c.a.a.a.r(labelFormatter.dayLabel(today, date), " - ", formatTimeOf(dateTime));
    }

    public final String formatTimeOf(e dateTime) {
        i_2.e(dateTime, "date");
        // This uses the shared time formatter, not the lower-case short form built by
        // formatShortTime.
        String formatted = dateTime.o.v(this.dateFormatter.getTimeFormatter());
        i_2.d(formatted, "date.toLocalTime().forma\u2026vider.getTimeFormatter())");
        return formatted;
    }

    public final String formatTime(LocalTime localTime) {
        i_2.e(localTime, "time");
        String formatted = localTime.v(this.dateFormatter.getTimeFormatter());
        i_2.d(formatted, "time.format(timeFormatte\u2026vider.getTimeFormatter())");
        return formatted;
    }
}
