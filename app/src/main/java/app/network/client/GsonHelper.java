/*
 * Assembles the single Gson instance that ApiClient hands to its Gson converter: gsonfire
 * factories plus one type adapter per date type, covering java.util.Date, java.sql.Date,
 * OffsetDateTime, LocalDate and LocalDateTime. The adapter instances are field initializers, which
 * run before the constructor body, so they exist by the time they are registered. Each adapter
 * defined in this file maps JSON null to Java null and back, and otherwise reads and writes a date
 * string.
 */
package app.network.client;

import com.elvavio.normerex.network.cms.LocalDateTimeDeserializer;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class GsonHelper {
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public ZonedDateTimeAdapter zonedDateTimeAdapter = new ZonedDateTimeAdapter();
    public LocalDateAdapter localDateAdapter = new LocalDateAdapter();
    /**
     * Defined in another package and registered for LocalDateTime; the other adapters are nested
     * here.
     */
    public LocalDateTimeDeserializer localDateTimeDeserializer = new LocalDateTimeDeserializer();
    /**
     * Created once in the constructor and read by ApiClient when it adds the Gson converter.
     */
    public Gson gson;

    public GsonHelper() {
        // no hooks, enum defaults or wrappers are registered, so these collections stay empty
        HashMap classConfigs = new HashMap();
        HashMap wrappers = new HashMap();
        ArrayList hookedClasses = new ArrayList();
        new ArrayList();
        new ConcurrentHashMap();
        HashMap enumDefaults = new HashMap();
        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap());
        GsonBuilder builder = new GsonBuilder();
        for (Class hookedClass : (ArrayList<Class>) hookedClasses) {
            io.gsonfire.ClassConfig config = (io.gsonfire.ClassConfig) classConfigs.get(hookedClass);
            Objects.requireNonNull(config);
            builder.registerTypeAdapterFactory(new HooksTypeAdapterFactory(config));
        }
        for (Map.Entry entry : (Set<Map.Entry>) enumDefaults.entrySet()) {
            builder.registerTypeAdapterFactory(new EnumDefaultValueTypeAdapterFactory((Class) entry.getKey(), (Enum) entry.getValue()));
        }
        builder.registerTypeAdapterFactory(new SimpleIterableTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new WrapTypeAdapterFactory(wrappers));
        // registerTypeAdapter binds to the exact class, so java.sql.Date, a subclass of Date, does
        // not match this entry and needs its own on the next line.
        builder.registerTypeAdapter(Date.class, this.dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, this.sqlDateAdapter);
        // ZonedDateTimeAdapter is registered for OffsetDateTime, the type its read returns and its
        // write casts to.
        builder.registerTypeAdapter(org.threeten.bp.OffsetDateTime.class, this.zonedDateTimeAdapter);
        builder.registerTypeAdapter(org.threeten.bp.LocalDate.class, this.localDateAdapter);
        builder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, this.localDateTimeDeserializer);
        this.gson = builder.create();
    }

    /**
     * Reads strings through ISO8601Utils.parse. Writes "yyyy-MM-ddTHH:mm:ss.SSS" followed by "Z" or
     * a "+HH:MM" offset, in the zone a_4.
     */
    public static class DateAdapter extends TypeAdapter {
        public DateAdapter() {
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
            try {
                // token ordinal 8 is the JSON null token
                if (reader.peek().ordinal() != 8) {
                    String value = reader.nextString();
                    try {
                        // Parsing starts at position 0; a ParseException for a malformed string is
                        // wrapped in JsonParseException, and the outer catch does the same for an
                        // IllegalArgumentException.
                        return ISO8601Utils.parse(value, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
                }
                reader.nextNull();
                return null;
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }

        @Override // com.google.gson.TypeAdapter
        public void write(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
            // The class extends raw TypeAdapter, so the value arrives untyped; anything that isn't
            // a Date fails this cast with ClassCastException.
            Date date = (Date) value;
            if (date == null) {
                writer.nullValue();
                return;
            }
            // The zone is fixed to UTC, whose offset is 0, so the text ends in "Z" and the fields
            // are UTC fields whatever the device zone.
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
            calendar.setTime(date);
            String offsetPattern;
            if (timeZone.getRawOffset() == 0) {
                offsetPattern = "Z";
            } else {
                offsetPattern = "+HH:MM";
            }
            // 23 is the length of "yyyy-MM-ddTHH:mm:ss.SSS"; adding the pattern length only sizes
            // the initial buffer, which grows if needed.
            StringBuilder sb = new StringBuilder(offsetPattern.length() + 23);
            // Calendar fields: 1 is YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13
            // SECOND, 14 MILLISECOND.
            padInt(sb, calendar.get(1), 4);
            sb.append('-');
            // MONTH counts from 0, so January's 0 is written as "01".
            padInt(sb, calendar.get(2) + 1, 2);
            sb.append('-');
            padInt(sb, calendar.get(5), 2);
            sb.append('T');
            padInt(sb, calendar.get(11), 2);
            sb.append(':');
            padInt(sb, calendar.get(12), 2);
            sb.append(':');
            padInt(sb, calendar.get(13), 2);
            sb.append('.');
            padInt(sb, calendar.get(14), 3);
            int offset = timeZone.getOffset(calendar.getTimeInMillis());
            if (offset != 0) {
                // A non-zero offset becomes minutes, split into unsigned hours and minutes with
                // the sign written separately: -12600000 ms is -210 minutes, written "-03:30".
                int offsetMinutes = offset / 60000;
                int hours = Math.abs(offsetMinutes / 60);
                int minutes = Math.abs(offsetMinutes % 60);
                sb.append(offset >= 0 ? '+' : '-');
                padInt(sb, hours, 2);
                sb.append(':');
                padInt(sb, minutes, 2);
            } else {
                sb.append('Z');
            }
            writer.value(sb.toString());
        }

        // ISO8601Utils.padInt is private: zero-pads value to length digits.
        private static void padInt(StringBuilder buffer, int value, int length) {
            String strValue = Integer.toString(value);
            // Values longer than length are not truncated: 7 with length 2 gives "07", while 12345
            // with length 4 gives "12345".
            for (int i = length - strValue.length(); i > 0; i--) {
                buffer.append('0');
            }
            buffer.append(strValue);
        }
    }

    /**
     * Reads any ISO-8601 string ISO8601Utils accepts and keeps its epoch millis; writes with
     * java.sql.Date.toString, which gives the date part as yyyy-mm-dd.
     */
    public static class SqlDateAdapter extends TypeAdapter {
        public SqlDateAdapter() {
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
            // Ordinal 8 is JsonToken.NULL, as in DateAdapter; unlike DateAdapter, an
            // IllegalArgumentException here is not wrapped.
            if (reader.peek().ordinal() != 8) {
                String value = reader.nextString();
                try {
                    // Only the epoch millis survive: any time of day or offset in the string is
                    // folded into that instant.
                    return new java.sql.Date(ISO8601Utils.parse(value, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            }
            reader.nextNull();
            return null;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(((java.sql.Date) value).toString());
            }
        }
    }

    /**
     * Reads and writes with formatter ISO_OFFSET_DATE_TIME. JSON null maps to null in both directions.
     */
    public static class ZonedDateTimeAdapter extends TypeAdapter {
        public org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        public ZonedDateTimeAdapter() {
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
            if (reader.peek().ordinal() == 8) {
                reader.nextNull();
                return null;
            }
            String value = reader.nextString();
            String text = value;
            // a "+0000" offset is rewritten as "Z" before parsing
            if (value.endsWith("+0000")) {
                // ISO_OFFSET_DATE_TIME needs "Z" or an offset with a colon, so "...T10:00:00+0000"
                // becomes "...T10:00:00Z"; other colonless offsets such as "+0200" are not
                // rewritten and fail to parse.
                StringBuilder sb = new StringBuilder();
                sb.append(value.substring(0, value.length() - 5));
                sb.append("Z");
                text = sb.toString();
            }
            org.threeten.bp.format.DateTimeFormatter dateTimeFormatter = this.formatter;
            org.threeten.bp.temporal.TemporalQuery<org.threeten.bp.OffsetDateTime> query = org.threeten.bp.OffsetDateTime.FROM;
            org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(dateTimeFormatter, "formatter");
            // A string the formatter rejects throws DateTimeParseException, which is not wrapped
            // in JsonParseException.
            return dateTimeFormatter.parse(text, org.threeten.bp.OffsetDateTime.FROM);
        }

        @Override // com.google.gson.TypeAdapter
        public void write(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                // A zero offset is formatted as "Z", never as "+0000".
                writer.value(this.formatter.format((org.threeten.bp.OffsetDateTime) value));
            }
        }
    }

    /**
     * A non-static inner class, so each instance belongs to a GsonHelper; reads and writes
     * ISO_LOCAL_DATE text of the form yyyy-MM-dd.
     */
    public class LocalDateAdapter extends TypeAdapter {
        public org.threeten.bp.format.DateTimeFormatter formatter;

        public LocalDateAdapter() {
            this.formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE;
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
            if (reader.peek().ordinal() == 8) {
                reader.nextNull();
                return null;
            }
            // Strings that are not a plain ISO date, including ones with a time part, throw
            // DateTimeParseException.
            return org.threeten.bp.LocalDate.parse(reader.nextString(), this.formatter);
        }

        @Override // com.google.gson.TypeAdapter
        public void write(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(this.formatter.format((org.threeten.bp.LocalDate) value));
            }
        }
    }
}
