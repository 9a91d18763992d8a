package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in API server (the backend can't be had here): shared JSON and date helpers of its areas.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The date shape of bookings and orders, as BookingRepository parses it. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final Pattern DAY = Pattern.compile("\\{\\{day([+-]\\d+)?}}");

    private Json() {
    }

    /** Reads a seed file shipped beside this class; {{day+N}} becomes the date N days from today (UTC). */
    /** A data file as it is, for the stored files. */
    static byte[] seedBytes(String name) {
        try (InputStream in = Json.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing: " + name);
            }
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An uploaded photo: the app sends its bytes as base64 text (in a JSON string, with line breaks
     * from Base64.DEFAULT); anything else is kept as sent.
     */
    static byte[] image(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            if (text.startsWith("\"")) {
                text = JsonParser.parseString(text).getAsString();
            }
            return java.util.Base64.getDecoder().decode(text.replaceAll("\\s", ""));
        } catch (RuntimeException notBase64) {
            return body;
        }
    }

    static JsonElement seed(String name) {
        try (InputStream in = Json.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing: " + name);
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher matcher = DAY.matcher(text);
            StringBuilder out = new StringBuilder();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            while (matcher.find()) {
                int offset = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
                matcher.appendReplacement(out, today.plusDays(offset).toString());
            }
            matcher.appendTail(out);
            return JsonParser.parseString(out.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    /** Reads any of the date shapes the app sends or the seed holds, as an instant (UTC when no zone). */
    static Instant instant(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        if (text.length() == 10) {
            return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant();
        }
        if (text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$")) {
            return OffsetDateTime.parse(text).toInstant();
        }
        return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The array under key, or a new empty one that is not added. */
    static JsonArray list(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonArray() ? new JsonArray() : value.getAsJsonArray();
    }

    /** The object under key, or a new empty one that is not added. */
    static JsonObject child(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonObject() ? new JsonObject() : value.getAsJsonObject();
    }

    /** The array under key, added empty when absent. */
    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonArray()) {
            JsonArray created = new JsonArray();
            object.add(key, created);
            return created;
        }
        return value.getAsJsonArray();
    }

    /** The object under key, added empty when absent. */
    static JsonObject object(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonObject()) {
            JsonObject created = new JsonObject();
            object.add(key, created);
            return created;
        }
        return value.getAsJsonObject();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    static JsonArray filter(JsonArray array, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject object : objects(array)) {
            if (keep.test(object)) {
                out.add(object);
            }
        }
        return out;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject object : objects(array)) {
            if (value != null && value.equals(str(object, key))) {
                return object;
            }
        }
        return null;
    }

    static boolean remove(JsonArray array, String key, String value) {
        JsonObject found = find(array, key, value);
        return found != null && array.remove(found);
    }

    /** Copies the named fields of source into target, JSON null where absent. */
    static void copy(JsonObject source, JsonObject target, String... keys) {
        for (String key : keys) {
            JsonElement value = source.get(key);
            target.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
    }
}
