package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): the user endpoints of UserApi and
 * NotificationApi. Profile (read, photo upload, field updates), push-token registration,
 * notifications (paged list, read and open dates) and their settings, and the user's trips, ten a
 * page with a Content-Range header "start-end/total".
 */
final class UserArea {
    static final int TRIPS_PAGE_SIZE = 10;

    void register(ApiServer server) {
        server.route("GET", "users/profile", call -> call.user().get("profile"));
        server.route("POST", "users/profile", this::uploadPhoto);
        server.route("PUT", "users/profile", this::updateProfile);
        server.route("PATCH", "users/profile", this::updateProfile);
        server.route("POST", "users/notifications", this::registerPushToken);
        server.route("PATCH", "users/notifications", this::markNotification);
        server.route("GET", "users/notifications/settings", call -> call.user().get("notification_settings"));
        server.route("POST", "users/notifications/settings", this::updateSettings);
        server.route("GET", "users/notifications/list/{offset}/{limit}", this::notifications);
        server.route("GET", "users/trips", this::trips);
        server.route("GET", "users/trips/{tripId}", call -> call.store.trip(call.user(), call.param("tripId")).get("trip"));
    }

    /** Keeps the sent bytes as a file and points the profile picture at it. */
    private Object uploadPhoto(Call call) {
        JsonObject profile = call.user().getAsJsonObject("profile");
        String name = "profile-" + call.store.nextId() + ".jpg";
        call.store.files.put(name, Json.image(call.body));
        profile.addProperty("picture", call.baseUrl + "files/" + name);
        return profile;
    }

    /** PUT sends a flat map of strings, PATCH a profile object: either way the fields sent replace the stored ones. */
    private Object updateProfile(Call call) {
        JsonObject profile = call.user().getAsJsonObject("profile");
        for (Map.Entry<String, JsonElement> field : call.object().entrySet()) {
            if (field.getKey().equals("sub")) {
                throw ApiError.badRequest("sub can't be changed");
            }
            profile.add(field.getKey(), field.getValue());
        }
        return profile;
    }

    private Object registerPushToken(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.object();
        String token = call.required(body, "token");
        JsonArray tokens = Json.array(user, "push_tokens");
        Json.remove(tokens, "token", token);
        JsonObject registration = new JsonObject();
        Json.copy(body, registration, "token", "device", "activated");
        tokens.add(registration);
        return registration;
    }

    private Object markNotification(Call call) {
        JsonObject body = call.object();
        JsonObject notification = Json.find(Json.array(call.user(), "notifications"), "id", call.required(body, "id"));
        if (notification == null) {
            throw ApiError.notFound("Notification " + Json.str(body, "id"));
        }
        for (String key : new String[] {"date_read", "date_open"}) {
            if (Json.str(body, key) != null && !Json.str(body, key).isEmpty()) {
                notification.addProperty(key, Json.str(body, key));
            }
        }
        return notification;
    }

    private Object updateSettings(Call call) {
        JsonObject settings = call.user().getAsJsonObject("notification_settings");
        JsonObject body = call.object();
        for (String key : new String[] {"invitations", "photosVideos", "reminder", "suggestions"}) {
            if (body.has(key)) {
                settings.add(key, body.get(key));
            }
        }
        return settings;
    }

    /** Newest first, from offset, at most limit. */
    private Object notifications(Call call) {
        long offset = call.longParam("offset");
        long limit = call.longParam("limit");
        List<JsonObject> sorted = new ArrayList<>(Json.objects(Json.array(call.user(), "notifications")));
        sorted.sort(Comparator.comparing((JsonObject notification) -> Json.instant(Json.str(notification, "date_send"))).reversed());
        JsonArray page = new JsonArray();
        sorted.stream().skip(offset).limit(limit).forEach(page::add);
        return page;
    }

    /** Pages start at 1; page n holds trips 10(n-1) to 10n-1. */
    private Object trips(Call call) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        JsonArray all = Json.array(call.user(), "trips");
        JsonArray trips = new JsonArray();
        int start = (page - 1) * TRIPS_PAGE_SIZE;
        for (int i = start; i < Math.min(all.size(), start + TRIPS_PAGE_SIZE); i++) {
            trips.add(all.get(i).getAsJsonObject().get("trip"));
        }
        ApiServer.Reply reply = ApiServer.Reply.json(trips);
        if (trips.size() > 0) {
            reply.headers.put("Content-Range", start + "-" + (start + trips.size() - 1) + "/" + all.size());
        }
        return reply;
    }
}
