package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in API server (the backend can't be had here): the endpoints of SeminarApi. A guest joins
 * a seminar with its code, signed in or not (the session is kept on the user, or among the
 * store's anonymous sessions); with a session's attendee token, lists that seminar and its
 * attendees, and sets the name and photo shown to the other attendees.
 */
final class SeminarArea {
    void register(ApiServer server) {
        server.route("GET", "seminars/registrations", this::registrations);
        server.route("POST", "seminars/registrations", this::register);
        server.route("GET", "seminars/attendees", this::attendees);
        server.route("POST", "seminars/attendees", this::updateAttendee);
        server.route("PUT", "seminars/attendees", this::uploadAttendeePhoto);
    }

    private static JsonObject seminar(Store store, String id) {
        for (JsonObject seminar : Json.objects(store.seminars)) {
            if (id.equals(Json.str(seminar.getAsJsonObject("detail"), "nid"))) {
                return seminar;
            }
        }
        throw ApiError.notFound("Seminar " + id);
    }

    /**
     * The sessions a call acts for: the one its attendee token ("Attendee token") names, else
     * every session of the signed-in user.
     */
    private static JsonArray sessions(Call call) {
        java.util.List<String> values = call.headers.get("Authorization");
        for (String value : values == null ? java.util.List.<String>of() : values) {
            if (value.startsWith("Attendee ")) {
                String token = value.substring(9).trim();
                JsonArray all = new JsonArray();
                all.addAll(call.store.seminarSessions);
                for (JsonObject user : Json.objects(call.store.users)) {
                    all.addAll(Json.array(user, "seminar_sessions"));
                }
                JsonObject session = Json.find(all, "attendeeToken", token);
                if (session == null) {
                    throw new ApiError(403, 1, "Invalid attendee token");
                }
                JsonArray one = new JsonArray();
                one.add(session);
                return one;
            }
        }
        return Json.array(call.user(), "seminar_sessions");
    }

    private Object registrations(Call call) {
        JsonArray details = new JsonArray();
        for (JsonObject session : Json.objects(sessions(call))) {
            details.add(seminar(call.store, Json.str(session, "seminarId")).get("detail"));
        }
        return details;
    }

    /** Registers the signed-in user, or without one (the app sends no token when logged out) a new anonymous attendee. */
    private Object register(Call call) {
        JsonObject user = null;
        try {
            user = call.user();
        } catch (ApiError notSignedIn) {
            // a registration without a user
        }
        String code = call.required(call.object(), "code");
        JsonObject seminar = Json.find(call.store.seminars, "code", code);
        if (seminar == null) {
            throw ApiError.notFound("Seminar code " + code);
        }
        JsonObject detail = seminar.getAsJsonObject("detail");
        JsonArray sessions = user == null ? call.store.seminarSessions : Json.array(user, "seminar_sessions");
        JsonObject session = user == null ? null : Json.find(sessions, "seminarId", Json.str(detail, "nid"));
        if (session != null) {
            return session;
        }
        String attendeeId = String.valueOf(call.store.nextId());
        session = new JsonObject();
        session.addProperty("attendeeId", attendeeId);
        session.addProperty("attendeeToken", call.store.secret(24));
        session.addProperty("seminarId", Long.parseLong(Json.str(detail, "nid")));
        session.addProperty("resortId", Json.str(detail, "field_resort"));
        session.addProperty("resortCode", Json.str(detail, "resortCode"));
        sessions.add(session);
        JsonObject profile = user == null ? new JsonObject() : user.getAsJsonObject("profile");
        JsonObject attendee = new JsonObject();
        attendee.addProperty("lastName", Json.str(profile, "lastName"));
        attendee.addProperty("firstName", Json.str(profile, "firstName"));
        attendee.addProperty("picture", Json.str(profile, "picture"));
        attendee.addProperty("attendeeId", attendeeId);
        Json.array(seminar, "attendees").add(attendee);
        return session;
    }

    /** The attendees of one seminar the user joined, or of all of them. */
    private Object attendees(Call call) {
        JsonArray sessions = sessions(call);
        String wanted = call.query("seminar");
        if (wanted != null && Json.find(sessions, "seminarId", wanted) == null) {
            throw new ApiError(403, 403, "Not registered to seminar " + wanted);
        }
        JsonArray attendees = new JsonArray();
        for (JsonObject session : Json.objects(sessions)) {
            if (wanted == null || wanted.equals(Json.str(session, "seminarId"))) {
                attendees.addAll(Json.array(seminar(call.store, Json.str(session, "seminarId")), "attendees"));
            }
        }
        return attendees;
    }

    /** The user's attendee entries in every seminar joined. */
    private static JsonArray ownEntries(Call call) {
        JsonArray own = new JsonArray();
        for (JsonObject session : Json.objects(sessions(call))) {
            JsonObject entry = Json.find(Json.array(seminar(call.store, Json.str(session, "seminarId")), "attendees"),
                    "attendeeId", Json.str(session, "attendeeId"));
            if (entry != null) {
                own.add(entry);
            }
        }
        if (own.size() == 0) {
            throw ApiError.notFound("Seminar registration");
        }
        return own;
    }

    private Object updateAttendee(Call call) {
        JsonObject body = call.object();
        String firstName = call.required(body, "firstName");
        String lastName = call.required(body, "lastName");
        JsonArray own = ownEntries(call);
        for (JsonObject entry : Json.objects(own)) {
            entry.addProperty("firstName", firstName);
            entry.addProperty("lastName", lastName);
        }
        return own.get(0);
    }

    private Object uploadAttendeePhoto(Call call) {
        JsonArray own = ownEntries(call);
        String name = "attendee-" + call.store.nextId() + ".jpg";
        call.store.files.put(name, Json.image(call.body));
        for (JsonObject entry : Json.objects(own)) {
            entry.addProperty("picture", call.baseUrl + "files/" + name);
        }
        return own.get(0);
    }
}
