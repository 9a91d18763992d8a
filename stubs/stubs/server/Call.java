package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): one request as its handlers see it (path
 * and query parameters, headers, body) and the bearer-token check.
 */
final class Call {
    final String method;
    final Map<String, String> path = new LinkedHashMap<>();
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    final Store store;
    final String baseUrl;

    Call(String method, String rawQuery, Headers headers, byte[] body, Store store, String baseUrl) {
        this.method = method;
        this.query = decodeForm(rawQuery);
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    String param(String name) {
        return path.get(name);
    }

    long longParam(String name) {
        try {
            return Long.parseLong(path.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement json() {
        try {
            JsonElement element = JsonParser.parseString(text());
            if (element.isJsonNull()) {
                throw ApiError.badRequest("A JSON body is required");
            }
            return element;
        } catch (JsonParseException e) {
            throw ApiError.badRequest("Malformed JSON body");
        }
    }

    JsonObject object() {
        JsonElement element = json();
        if (!element.isJsonObject()) {
            throw ApiError.badRequest("A JSON object body is required");
        }
        return element.getAsJsonObject();
    }

    /** The form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        return decodeForm(text());
    }

    String required(JsonObject body, String key) {
        String value = Json.str(body, key);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest(key + " is required");
        }
        return value;
    }

    /**
     * The user whose access token one of the Authorization headers carries as "Bearer token" (or
     * whose seminar attendee token it carries as "Attendee token"). A
     * request may carry two (the app's AuthInterceptor adds one without removing the other).
     */
    JsonObject user() {
        List<String> values = headers.get("Authorization");
        if (values != null) {
            for (String value : values) {
                if (value.startsWith("Bearer ")) {
                    JsonObject user = store.userForToken(value.substring(7).trim());
                    if (user != null) {
                        return user;
                    }
                }
                // The seminar calls carry the attendee token of a joined seminar as "Attendee token".
                if (value.startsWith("Attendee ")) {
                    String token = value.substring(9).trim();
                    for (JsonObject user : Json.objects(store.users)) {
                        if (Json.find(Json.array(user, "seminar_sessions"), "attendeeToken", token) != null) {
                            return user;
                        }
                    }
                }
            }
        }
        throw new ApiError(403, 1, "Invalid or expired access token");
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
