package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): its in-memory store, seeded from the JSON
 * files in data/ at start. Resorts are terms of the "resort" vocabulary; contents and the activity
 * schedule are kept per resort tid; each user record holds its profile, notifications and trips,
 * and each trip record its bookings, wishlist, orders and photos.
 */
final class Store {
    final JsonArray resorts = Json.seed("resorts.json").getAsJsonArray();
    final JsonObject contents = Json.seed("contents.json").getAsJsonObject();
    final JsonObject schedule = Json.seed("schedule.json").getAsJsonObject();
    final JsonArray taxonomies = Json.seed("taxonomies.json").getAsJsonArray();
    final JsonObject resortData = Json.seed("resort_data.json").getAsJsonObject();
    final JsonArray users = Json.seed("users.json").getAsJsonArray();
    final JsonArray seminars = Json.seed("seminars.json").getAsJsonArray();
    final JsonArray versions = Json.seed("versions.json").getAsJsonArray();
    /** Guest-created activities by id; the schedule holds each as a user-created entry "gm-id". */
    final JsonObject gmActivities = Json.seed("gm_activities.json").getAsJsonObject();
    /** Seminar sessions of attendees who registered without signing in. */
    final JsonArray seminarSessions = new JsonArray();
    final Map<String, byte[]> files = new HashMap<>();

    {
        // The POI pictos the contents name (field_media_image "files/picto-service.svg").
        files.put("picto-service.svg", Json.seedBytes("picto-service.svg"));
    }
    /** Access token to user sub, and to the instant it expires. */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, Instant> accessExpiry = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 5000;

    int nextId() {
        return ++lastId;
    }

    String secret(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(letters.charAt(random.nextInt(letters.length())));
        }
        return out.toString();
    }

    JsonObject userForToken(String token) {
        String sub = accessTokens.get(token);
        if (sub == null || accessExpiry.get(token).isBefore(Instant.now())) {
            return null;
        }
        return Json.find(users, "sub", sub);
    }

    /** A resort by its tid or its resort code (field_id_cm). */
    JsonObject resort(String id) {
        JsonObject resort = Json.find(resorts, "tid", id);
        if (resort == null) {
            resort = Json.find(resorts, "field_id_cm", id);
        }
        if (resort == null) {
            throw ApiError.notFound("Resort " + id);
        }
        return resort;
    }

    JsonArray contents(String resortId) {
        return Json.array(contents, Json.str(resort(resortId), "tid"));
    }

    JsonArray schedule(String resortId) {
        return Json.array(schedule, Json.str(resort(resortId), "tid"));
    }

    /** A content of any resort by its nid, or null. */
    JsonObject content(String nid) {
        for (Map.Entry<String, JsonElement> entry : contents.entrySet()) {
            JsonObject found = Json.find(entry.getValue().getAsJsonArray(), "nid", nid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The record of one of the user's trips: {"trip": CmsTrip, "bookings": [...], ...}. */
    JsonObject trip(JsonObject user, String tripId) {
        for (JsonObject record : Json.objects(Json.array(user, "trips"))) {
            if (tripId.equals(Json.str(record.getAsJsonObject("trip"), "id"))) {
                return record;
            }
        }
        throw ApiError.notFound("Trip " + tripId);
    }
}
