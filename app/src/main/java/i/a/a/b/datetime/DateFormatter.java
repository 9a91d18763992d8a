/*
 * Chooses threeten date and time formatters by the ordinal of the language stored in
 * AppPreferences, reading it on every call so the current setting applies. Ordinals 0 and 1 get
 * 24-hour clocks and day-first dates, and ordinal 2 gets 12-hour clocks and month-first dates. Any
 * other ordinal throws NoWhenBranchMatchedException. Each call builds a new formatter.
 */
package i.a.a.b.datetime;

import app.cache.prefs.AppPreferences;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormatter {

    // Each pattern is picked by the ordinal of the preferred language
    public final AppPreferences preferences;

    public DateFormatter(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public final DateTimeFormatter weekdayTimeFormat() {
        DateTimeFormatter timeFormat;
        // Each case prints a short weekday, a literal word and the time. The quotes keep the
        // literal from being read as pattern letters.
        switch (preferences.getLanguage().ordinal()) {
            case 1: {
                timeFormat = DateTimeFormatter.ofPattern("EEE '\u00E0' HH:mm");
                break;
            }
            case 2: {
                // Square brackets mark optional sections, and hh is the 1 to 12 hour. A Monday at
                // 14:05 in an English locale prints Mon at 02:05PM, with no space before the
                // marker.
                timeFormat = DateTimeFormatter.ofPattern("[EEE] 'at' hh:[mm][a]");
                break;
            }
            case 0: {
                timeFormat = DateTimeFormatter.ofPattern("[EEE] '\u00E0s' HH:mm");
                break;
            }
            default:
                // Ordinals beyond 2 fail here instead of falling back to a default pattern.
                throw new NoWhenBranchMatchedException();
        }
        return timeFormat;
    }


    public final DateTimeFormatter numericDateFormat() {
        DateTimeFormatter datePattern;
        switch (preferences.getLanguage().ordinal()) {
            case 0:
            case 1: {
                // Day 7 of month 3 prints as 07/03 followed by the four-digit year; ordinal 2
                // below prints 03/07.
                datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                break;
            }
            case 2: {
                datePattern = DateTimeFormatter.ofPattern("MM/dd/yyyy");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return datePattern;
    }

    public final DateTimeFormatter timeFormat() {
        DateTimeFormatter timePattern;
        switch (preferences.getLanguage().ordinal()) {
            case 0:
            case 1: {
                timePattern = DateTimeFormatter.ofPattern("HH:mm");
                break;
            }
            case 2: {
                // Same 12-hour form as the weekday pattern without the day: 21:30 prints 09:30PM
                // and 09:30 prints 09:30AM.
                timePattern = DateTimeFormatter.ofPattern("hh:[mm][a]");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return timePattern;
    }

    public final DateTimeFormatter dayMonthFormat() {
        DateTimeFormatter datePattern;
        switch (preferences.getLanguage().ordinal()) {
            case 0:
            case 1: {
                // MMMM gives the full month name in the default locale, so day 5 of March prints
                // 05 March here and March 05 for ordinal 2.
                datePattern = DateTimeFormatter.ofPattern("dd MMMM");
                break;
            }
            case 2: {
                datePattern = DateTimeFormatter.ofPattern("MMMM dd");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return datePattern;
    }

}
