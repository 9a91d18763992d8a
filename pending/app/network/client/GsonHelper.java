package app.network.client;

import com.elvavio.normerex.network.cms.LocalDateTimeDeserializer;

import i.f.d.b0;
import i.f.d.Gson;
import i.f.d.l;
import i.f.d.u;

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

/**
 * Builds the single Gson instance used by ApiClient. The adapter fields are read once in the
 * constructor, so replacing them later has no effect on gson.
 */
public class GsonHelper {
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public ZonedDateTimeAdapter zonedDateTimeAdapter = new ZonedDateTimeAdapter();
    public LocalDateAdapter localDateAdapter = new LocalDateAdapter();
    public LocalDateTimeDeserializer localDateTimeDeserializer = new LocalDateTimeDeserializer();
    public Gson gson;

    public GsonHelper() {
        // no hooks, enum defaults or wrappers are registered, so these collections stay empty
        HashMap classConfigs = new HashMap();
        HashMap wrappers = new HashMap();
        ArrayList hookedClasses = new ArrayList();
        new ArrayList();
        new ConcurrentHashMap();
        new q2.a.g.d.c();
        HashMap enumDefaults = new HashMap();
        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap());
        l builder = new l();
        for (Class hookedClass : (ArrayList<Class>) hookedClasses) {
            q2.a.a config = (q2.a.a) classConfigs.get(hookedClass);
            Objects.requireNonNull(config);
            builder.e.add(new HooksTypeAdapterFactory(config));
        }
        for (Map.Entry entry : (Set<Map.Entry>) enumDefaults.entrySet()) {
            builder.e.add(new EnumDefaultValueTypeAdapterFactory((Class) entry.getKey(), (Enum) entry.getValue()));
        }
        builder.e.add(new SimpleIterableTypeAdapterFactory());
        builder.e.add(new WrapTypeAdapterFactory(wrappers));
        // Each of these types gets exactly one adapter from the fields above.
        builder.b(Date.class, this.dateAdapter);
        builder.b(java.sql.Date.class, this.sqlDateAdapter);
        builder.b(v2.d.a.g.class, this.zonedDateTimeAdapter);
        builder.b(v2.d.a.d.class, this.localDateAdapter);
        builder.b(v2.d.a.e.class, this.localDateTimeDeserializer);
        this.gson = builder.a();
    }

    /**
     * Reads strings through i.f.d.e0.y.e.a.c. Writes "yyyy-MM-ddTHH:mm:ss.SSS" followed by "Z" or
     * a "+HH:MM" offset, in the zone a_4.
     */
    public static class DateAdapter extends b0 {
        public DateAdapter() {
        }

        @Override // i.f.d.b0
        public Object a(i.f.d.g0.a reader) {
            try {
                // token ordinal 8 is the JSON null token
                if (reader.A0().ordinal() != 8) {
                    String value = reader.y0();
                    try {
                        return i.f.d.e0.y.e.a.c(value, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new u(e);
                    }
                }
                reader.w0();
                return null;
            } catch (IllegalArgumentException e) {
                throw new u(e);
            }
        }

        @Override // i.f.d.b0
        public void b(i.f.d.g0.c writer, Object value) {
            Date date = (Date) value;
            if (date == null) {
                writer.P();
                return;
            }
            TimeZone timeZone = i.f.d.e0.y.e.a.a_4;
            Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
            calendar.setTime(date);
            String offsetPattern;
            // offsetPattern only sizes the buffer: 23 characters for the date-time part plus 1 or
            // 6 for the suffix. The suffix actually written comes from getOffset below, which can
            // differ from the raw offset.
            if (timeZone.getRawOffset() == 0) {
                offsetPattern = "Z";
            } else {
                offsetPattern = "+HH:MM";
            }
            StringBuilder sb = new StringBuilder(offsetPattern.length() + 23);
            i.f.d.e0.y.e.a.b(sb, calendar.get(1), 4);
            sb.append('-');
            // Calendar months start at 0, hence the +1.
            i.f.d.e0.y.e.a.b(sb, calendar.get(2) + 1, 2);
            sb.append('-');
            i.f.d.e0.y.e.a.b(sb, calendar.get(5), 2);
            sb.append('T');
            i.f.d.e0.y.e.a.b(sb, calendar.get(11), 2);
            sb.append(':');
            i.f.d.e0.y.e.a.b(sb, calendar.get(12), 2);
            sb.append(':');
            i.f.d.e0.y.e.a.b(sb, calendar.get(13), 2);
            sb.append('.');
            i.f.d.e0.y.e.a.b(sb, calendar.get(14), 3);
            int offset = timeZone.getOffset(calendar.getTimeInMillis());
            if (offset != 0) {
                // Example: an offset of 19800000 ms is 330 minutes, written "+05:30". An offset of
                // -12600000 ms is -210 minutes; abs gives 3 and 30, and the sign character alone
                // yields "-03:30".
                int offsetMinutes = offset / 60000;
                int hours = Math.abs(offsetMinutes / 60);
                int minutes = Math.abs(offsetMinutes % 60);
                sb.append(offset >= 0 ? '+' : '-');
                i.f.d.e0.y.e.a.b(sb, hours, 2);
                sb.append(':');
                i.f.d.e0.y.e.a.b(sb, minutes, 2);
            } else {
                sb.append('Z');
            }
            writer.v0(sb.toString());
        }
    }

    /**
     * Reads with the same parser as DateAdapter but keeps only the millisecond value. Writes
     * java.sql.Date.toString(), a date-only form, so any time of day is lost on a round trip.
     */
    public static class SqlDateAdapter extends b0 {
        public SqlDateAdapter() {
        }

        @Override // i.f.d.b0
        public Object a(i.f.d.g0.a reader) {
            if (reader.A0().ordinal() != 8) {
                String value = reader.y0();
                try {
                    // Unlike DateAdapter, an IllegalArgumentException here is not rewrapped and
                    // propagates as is.
                    return new java.sql.Date(i.f.d.e0.y.e.a.c(value, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    throw new u(e);
                }
            }
            reader.w0();
            return null;
        }

        @Override // i.f.d.b0
        public void b(i.f.d.g0.c writer, Object value) {
            if (value == null) {
                writer.P();
            } else {
                writer.v0(((java.sql.Date) value).toString());
            }
        }
    }

    /**
     * Reads and writes with formatter k_3. JSON null maps to null in both directions.
     */
    public static class ZonedDateTimeAdapter extends b0 {
        public v2.d.a.o.b formatter = v2.d.a.o.b.k_3;

        public ZonedDateTimeAdapter() {
        }

        @Override // i.f.d.b0
        public Object a(i.f.d.g0.a reader) {
            if (reader.A0().ordinal() == 8) {
                reader.w0();
                return null;
            }
            String value = reader.y0();
            String text = value;
            // a "+0000" offset is rewritten as "Z" before parsing
            if (value.endsWith("+0000")) {
                StringBuilder sb = new StringBuilder();
                // Exactly five characters are dropped. For example, "T10:00:00+0000" becomes
                // "T10:00:00Z". Other compact offsets such as "+0100" are passed through
                // unchanged.
                sb.append(value.substring(0, value.length() - 5));
                sb.append("Z");
                text = sb.toString();
            }
            v2.d.a.o.b dateTimeFormatter = this.formatter;
            v2.d.a.q.l<v2.d.a.g> query = v2.d.a.g.p;
            p2.q.a.a_2.N(dateTimeFormatter, "formatter");
            return dateTimeFormatter.d(text, v2.d.a.g.p);
        }

        @Override // i.f.d.b0
        public void b(i.f.d.g0.c writer, Object value) {
            if (value == null) {
                writer.P();
            } else {
                writer.v0(this.formatter.b((v2.d.a.g) value));
            }
        }
    }

    /**
     * This is an inner class, unlike the other adapters, so each instance holds a reference to its
     * GsonHelper.
     */
    public class LocalDateAdapter extends b0 {
        public v2.d.a.o.b formatter;

        public LocalDateAdapter() {
            this.formatter = v2.d.a.o.b.h;
        }

        @Override // i.f.d.b0
        public Object a(i.f.d.g0.a reader) {
            if (reader.A0().ordinal() == 8) {
                reader.w0();
                return null;
            }
            // No exception is caught here, so a value the formatter cannot parse fails the whole
            // deserialisation.
            return v2.d.a.d.d0(reader.y0(), this.formatter);
        }

        @Override // i.f.d.b0
        public void b(i.f.d.g0.c writer, Object value) {
            if (value == null) {
                writer.P();
            } else {
                writer.v0(this.formatter.b((v2.d.a.d) value));
            }
        }
    }
}
