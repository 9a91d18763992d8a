package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): the trip endpoints of TripApi
 * (users/trips/{tripId}/...). Traits, bookings (made from an activity timeslot or from dates, with
 * the CMS error codes BookingRepository reads: 2009 unknown content, 2005 unknown timeslot, 2002
 * dates outside the trip or past, 2021 overlap unless forced, 2018 spa slot taken, 2019 past
 * booking can't be cancelled), wishlist, activities ranked by the trip's traits, expenses,
 * contextual message, live requests, tribe, GM-created activities and the story (past bookings
 * and photos).
 */
final class TripArea {
    private static final String[] TRAITS = {"discovery", "family", "thrill", "wellness"};

    void register(ApiServer server) {
        String trip = "users/trips/{tripId}/";
        server.route("GET", trip + "traits", call -> record(call).get("traits"));
        server.route("POST", trip + "traits", this::updateTraits);
        server.route("GET", trip + "bookings", call -> record(call).get("bookings"));
        server.route("POST", trip + "bookings", this::createBooking);
        server.route("DELETE", trip + "bookings", this::cancelBooking);
        server.route("GET", trip + "wishlist", this::wishlist);
        server.route("PUT", trip + "wishlist/{contentId}", this::addToWishlist);
        server.route("DELETE", trip + "wishlist/{contentId}", this::removeFromWishlist);
        server.route("GET", trip + "activities-by-traits", this::activitiesByTraits);
        server.route("GET", trip + "expenses", call -> present(record(call), "expenses"));
        server.route("GET", trip + "contextual-messages", call -> present(record(call), "contextual_message"));
        server.route("GET", trip + "liverequest", call -> Json.array(record(call), "liverequests"));
        server.route("POST", trip + "liverequest", this::createLiveRequest);
        server.route("GET", trip + "tribe", call -> Json.array(record(call), "tribe"));
        server.route("POST", trip + "gm-activities", this::gmActivities);
        server.route("POST", trip + "activities/{activityId}/create-gm-activity", this::createGmActivity);
        server.route("GET", trip + "story", this::story);
    }

    static JsonObject record(Call call) {
        return call.store.trip(call.user(), call.param("tripId"));
    }

    static String resortId(JsonObject record) {
        return Json.str(record.getAsJsonObject("trip"), "resortId");
    }

    private static JsonElement present(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value == null || value.isJsonNull()) {
            throw ApiError.notFound(key);
        }
        return value;
    }

    private Object updateTraits(Call call) {
        JsonObject record = record(call);
        JsonObject traits = call.object();
        for (Map.Entry<String, JsonElement> trait : traits.entrySet()) {
            if (!trait.getValue().isJsonPrimitive() || !trait.getValue().getAsJsonPrimitive().isNumber()) {
                throw ApiError.badRequest("Trait " + trait.getKey() + " must be a number");
            }
        }
        record.add("traits", traits);
        return traits;
    }

    static String stamp(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC).toLocalDateTime().format(Json.STAMP);
    }

    private Object createBooking(Call call) {
        JsonObject user = call.user();
        JsonObject record = call.store.trip(user, call.param("tripId"));
        JsonObject trip = record.getAsJsonObject("trip");
        JsonObject body = call.object();
        String contentId = call.required(body, "contentId");
        boolean force = body.has("force") && body.get("force").getAsBoolean();
        // A guest-created activity is booked by its own id, in its own slot; its content is the activity card it was created from.
        JsonObject created = call.store.gmActivities.has(contentId) ? call.store.gmActivities.getAsJsonObject(contentId) : null;
        String cardId = created == null ? contentId : Json.str(created, "activity_id");
        JsonObject content = Json.find(call.store.contents(resortId(record)), "nid", cardId);
        if (content == null) {
            throw new ApiError(404, 2009, "Activity " + contentId + " not found");
        }
        JsonArray schedule = created == null ? call.store.schedule(resortId(record))
                : Json.filter(call.store.schedule(resortId(record)), e -> ("gm-" + contentId).equals(Json.str(e, "timeslot_id")));
        JsonObject entry;
        if (Json.str(body, "timeslot_id") != null) {
            entry = Json.find(Json.filter(schedule, e -> cardId.equals(Json.str(e, "content"))), "timeslot_id", Json.str(body, "timeslot_id"));
            if (entry == null) {
                throw new ApiError(404, 2005, "Timeslot " + Json.str(body, "timeslot_id") + " not found");
            }
        } else {
            entry = new JsonObject();
            entry.addProperty("from", call.required(body, "startDate"));
            entry.addProperty("to", call.required(body, "endDate"));
            for (JsonObject scheduled : Json.objects(schedule)) {
                if (cardId.equals(Json.str(scheduled, "content"))
                        && Json.instant(Json.str(scheduled, "from")).equals(Json.instant(Json.str(entry, "from")))) {
                    entry.addProperty("timeslot_id", Json.str(scheduled, "timeslot_id"));
                    // A spa slot comes without its end (it ends at its start): it lasts as scheduled.
                    if (!Json.instant(Json.str(entry, "to")).isAfter(Json.instant(Json.str(entry, "from")))) {
                        entry.addProperty("to", Json.str(scheduled, "to"));
                    }
                }
            }
        }
        if (created != null && Json.str(entry, "timeslot_id") == null) {
            throw new ApiError(404, 2005, "Activity " + contentId + " has no slot at " + Json.str(entry, "from"));
        }
        Instant start = Json.instant(Json.str(entry, "from"));
        Instant end = Json.instant(Json.str(entry, "to"));
        if (!end.isAfter(start) && Json.str(content, "field_duration") != null) {
            // A spa up-sell comes as a zero-length slot at its start: the care lasts its content's duration.
            end = start.plus(java.time.Duration.parse(Json.str(content, "field_duration")));
        }
        Instant tripStart = LocalDate.parse(Json.str(trip, "fromDate")).atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant tripEnd = LocalDate.parse(Json.str(trip, "toDate")).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        if (!end.isAfter(start) || start.isBefore(Instant.now()) || start.isBefore(tripStart) || end.isAfter(tripEnd)) {
            throw new ApiError(400, 2002, "The booking dates are past or outside the trip");
        }
        if (body.has("room") || body.has("genderId")) {
            for (JsonObject other : Json.objects(call.store.users)) {
                for (JsonObject otherTrip : Json.objects(Json.array(other, "trips"))) {
                    for (JsonObject booking : Json.objects(Json.array(otherTrip, "bookings"))) {
                        if (contentId.equals(Json.str(booking, "content_id")) && Json.instant(Json.str(booking, "start_date")).equals(start)) {
                            throw new ApiError(409, 2018, "This spa timeslot is no longer available");
                        }
                    }
                }
            }
        }
        JsonArray bookings = Json.array(record, "bookings");
        if (!force) {
            for (JsonObject booking : Json.objects(bookings)) {
                if (Json.instant(Json.str(booking, "start_date")).isBefore(end) && Json.instant(Json.str(booking, "end_date")).isAfter(start)) {
                    throw new ApiError(409, 2021, "The trip already has a booking at this time");
                }
            }
        }
        if (created != null) {
            JsonArray users = Json.array(created, "users");
            if (users.size() >= created.get("participants").getAsInt()) {
                throw new ApiError(409, 409, "Activity " + contentId + " is full");
            }
            users.add(gmUser(user));
        }
        JsonObject booking = booking(call, user, trip, entry, start, end, call.required(body, "contentType"), contentId, content);
        booking.add("upsell", body.has("upsell") && body.get("upsell").getAsBoolean() ? upsell(call, record, body, start, end) : JsonNull.INSTANCE);
        bookings.add(booking);
        return booking;
    }

    private static JsonObject booking(Call call, JsonObject user, JsonObject trip, JsonObject entry, Instant start, Instant end,
            String contentType, String contentId, JsonObject content) {
        JsonObject booking = new JsonObject();
        booking.addProperty("id", String.valueOf(call.store.nextId()));
        booking.add("sub", user.get("sub"));
        booking.add("trip_id", trip.get("id"));
        booking.add("resort_id", trip.get("resortId"));
        booking.addProperty("timeslot_id", Json.str(entry, "timeslot_id"));
        booking.addProperty("start_date", stamp(start));
        booking.addProperty("end_date", stamp(end));
        booking.addProperty("content_type", contentType);
        booking.addProperty("content_id", contentId);
        booking.addProperty("content_title", Json.str(content, "title"));
        booking.addProperty("content_image", Json.str(Json.child(Json.child(content, "field_image"), "file"), "url"));
        booking.add("booker_id", JsonNull.INSTANCE);
        booking.addProperty("createdAt", Json.now());
        booking.addProperty("updatedAt", Json.now());
        booking.addProperty("duration", Json.str(content, "field_duration"));
        booking.add("content_activity_category", content.has("field_activity_category") ? content.get("field_activity_category") : JsonNull.INSTANCE);
        return booking;
    }

    /** A guest as a guest-created activity lists its creator and users. */
    private static JsonObject gmUser(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject gmUser = new JsonObject();
        gmUser.add("sub", user.get("sub"));
        gmUser.addProperty("given_name", Json.str(profile, "firstName"));
        gmUser.addProperty("family_name", Json.str(profile, "lastName"));
        gmUser.addProperty("picture", Json.str(profile, "picture"));
        return gmUser;
    }

    /**
     * The up-sells offered with a spa booking made with "upsell": each spa care of the resort right
     * before the booking and right after it, with the therapist (employeeId) of the booked gender.
     */
    private static JsonObject upsell(Call call, JsonObject record, JsonObject body, Instant start, Instant end) {
        String spa = Json.str(Json.find(call.store.taxonomies, "field_text_id", "spa"), "tid");
        JsonArray before = new JsonArray();
        JsonArray after = new JsonArray();
        JsonObject contents = new JsonObject();
        for (JsonObject card : Json.objects(call.store.contents(resortId(record)))) {
            if (!spa.equals(Json.str(Json.child(card, "field_activity_category"), "tid"))) {
                continue;
            }
            before.add(upsellSlot(card, start.minus(java.time.Duration.parse(Json.str(card, "field_duration")))));
            after.add(upsellSlot(card, end));
            contents.add(Json.str(card, "nid"), card);
        }
        String gender = Json.str(body, "genderId");
        JsonObject upsell = new JsonObject();
        upsell.addProperty("employeeId", gender == null || gender.isEmpty() ? 1 : Integer.parseInt(gender));
        upsell.add("upsell_before", before);
        upsell.add("upsell_after", after);
        upsell.add("contents", contents);
        return upsell;
    }

    private static JsonObject upsellSlot(JsonObject card, Instant start) {
        JsonObject slot = new JsonObject();
        slot.addProperty("nid", Json.str(card, "nid"));
        slot.addProperty("timeslot", start.toString());
        return slot;
    }

    private Object cancelBooking(Call call) {
        JsonObject record = record(call);
        String id = call.query("id");
        if (id == null) {
            throw ApiError.badRequest("id is required");
        }
        JsonObject booking = Json.find(Json.array(record, "bookings"), "id", id);
        if (booking == null) {
            throw new ApiError(404, 2009, "Booking " + id + " not found");
        }
        if (Json.instant(Json.str(booking, "start_date")).isBefore(Instant.now())) {
            throw new ApiError(409, 2019, "A booking that has started can't be cancelled");
        }
        record.getAsJsonArray("bookings").remove(booking);
        JsonElement created = call.store.gmActivities.get(Json.str(booking, "content_id"));
        if (created != null) {
            leave(call, created.getAsJsonObject(), booking);
        }
        return booking;
    }

    /**
     * A guest leaves a guest-created activity whose booking is cancelled; when the creator
     * cancels, the activity itself is cancelled: it leaves the schedule and every booking of it goes.
     */
    private static void leave(Call call, JsonObject created, JsonObject booking) {
        String id = Json.str(created, "id");
        if (!Json.str(created.getAsJsonObject("creator"), "sub").equals(Json.str(booking, "sub"))) {
            Json.remove(Json.array(created, "users"), "sub", Json.str(booking, "sub"));
            return;
        }
        call.store.gmActivities.remove(id);
        Json.remove(call.store.schedule(Json.str(created, "resort_id")), "timeslot_id", "gm-" + id);
        for (JsonObject user : Json.objects(call.store.users)) {
            for (JsonObject trip : Json.objects(Json.array(user, "trips"))) {
                Json.remove(Json.array(trip, "bookings"), "content_id", id);
            }
        }
    }

    private Object wishlist(Call call) {
        JsonObject record = record(call);
        JsonArray contents = call.store.contents(resortId(record));
        JsonArray wishlist = new JsonArray();
        for (JsonElement nid : Json.array(record, "wishlist")) {
            JsonObject content = Json.find(contents, "nid", nid.getAsString());
            if (content != null) {
                wishlist.add(content);
            }
        }
        return wishlist;
    }

    private Object addToWishlist(Call call) {
        JsonObject record = record(call);
        String contentId = call.param("contentId");
        if (Json.find(call.store.contents(resortId(record)), "nid", contentId) == null) {
            throw ApiError.notFound("Content " + contentId);
        }
        JsonArray wishlist = Json.array(record, "wishlist");
        if (!wishlist.contains(new com.google.gson.JsonPrimitive(contentId))) {
            wishlist.add(contentId);
        }
        JsonObject answer = new JsonObject();
        answer.add("wishlist", wishlist);
        return answer;
    }

    private Object removeFromWishlist(Call call) {
        JsonArray wishlist = Json.array(record(call), "wishlist");
        if (!wishlist.remove(new com.google.gson.JsonPrimitive(call.param("contentId")))) {
            throw ApiError.notFound("Wishlist item " + call.param("contentId"));
        }
        JsonObject answer = new JsonObject();
        answer.add("wishlist", wishlist);
        return answer;
    }

    /** The resort's activity cards, each with "similarity": the cosine of its trait values and the trip's traits, best first. */
    private Object activitiesByTraits(Call call) {
        JsonObject record = record(call);
        JsonObject traits = Json.child(record, "traits");
        JsonArray ranked = new JsonArray();
        Json.objects(call.store.contents(resortId(record))).stream()
                .filter(content -> "activity_card".equals(Json.str(content, "type")))
                .map(content -> {
                    JsonObject block = content.deepCopy();
                    double dot = 0;
                    double traitNorm = 0;
                    double cardNorm = 0;
                    for (String trait : TRAITS) {
                        double wanted = traits.has(trait) ? traits.get(trait).getAsDouble() : 0;
                        String value = Json.str(content, "field_trait_val_" + trait);
                        double offered = value == null ? 0 : Double.parseDouble(value);
                        dot += wanted * offered;
                        traitNorm += wanted * wanted;
                        cardNorm += offered * offered;
                    }
                    block.addProperty("similarity", traitNorm == 0 || cardNorm == 0 ? 0 : dot / Math.sqrt(traitNorm * cardNorm));
                    return block;
                })
                .sorted((a, b) -> Double.compare(b.get("similarity").getAsDouble(), a.get("similarity").getAsDouble()))
                .forEach(ranked::add);
        return ranked;
    }

    private Object createLiveRequest(Call call) {
        JsonObject record = record(call);
        JsonObject trip = record.getAsJsonObject("trip");
        JsonObject body = call.object();
        String type = call.required(body, "typeIntervention");
        // The app sends the chosen category as the type, with its interventions in detailIntervention.
        boolean known = Json.objects(call.store.taxonomies).stream().anyMatch(term -> ("liverequest_type".equals(Json.str(term, "vid")) || "liverequest_category".equals(Json.str(term, "vid")))
                && (type.equals(Json.str(term, "tid")) || type.equals(Json.str(term, "field_text_id"))));
        if (!known) {
            throw ApiError.badRequest("Unknown intervention type " + type);
        }
        StringBuilder comment = new StringBuilder();
        for (Map.Entry<String, JsonElement> detail : Json.child(body, "detailIntervention").entrySet()) {
            comment.append(comment.length() == 0 ? "" : "\n").append(detail.getKey()).append(": ").append(detail.getValue().getAsString());
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", call.store.nextId());
        request.addProperty("etat", "EA");
        request.add("idBatiment", JsonNull.INSTANCE);
        request.addProperty("idRoom", call.required(body, "room"));
        request.addProperty("idSite", Json.str(trip, "resortCode"));
        request.addProperty("typeIntervention", type);
        request.add("trip_id", trip.get("id"));
        request.addProperty("comment", comment.toString());
        request.addProperty("createdAt", Json.now());
        request.addProperty("updatedAt", Json.now());
        Json.array(record, "liverequests").add(request);
        return request;
    }

    private Object gmActivities(Call call) {
        record(call);
        JsonObject found = new JsonObject();
        for (JsonElement id : Json.list(call.object(), "ids")) {
            JsonElement activity = call.store.gmActivities.get(id.getAsString());
            if (activity != null) {
                found.add(id.getAsString(), activity);
            }
        }
        return found;
    }

    /** A guest-created session of a GM-creatable activity; it joins the resort's schedule as a user-created entry. */
    private Object createGmActivity(Call call) {
        JsonObject user = call.user();
        JsonObject record = call.store.trip(user, call.param("tripId"));
        JsonObject trip = record.getAsJsonObject("trip");
        JsonObject body = call.object();
        String activityId = call.param("activityId");
        JsonObject content = Json.find(call.store.contents(resortId(record)), "nid", activityId);
        if (content == null) {
            throw new ApiError(404, 2009, "Activity " + activityId + " not found");
        }
        if (!content.has("field_gm_creatable") || !content.get("field_gm_creatable").getAsBoolean()) {
            throw ApiError.badRequest("Activity " + activityId + " can't be created by guests");
        }
        Instant start = Json.instant(call.required(body, "startDate"));
        Instant end = Json.instant(call.required(body, "endDate"));
        if (!end.isAfter(start) || start.isBefore(Instant.now())) {
            throw new ApiError(400, 2002, "The activity dates are past or reversed");
        }
        JsonObject creator = gmUser(user);
        String id = String.valueOf(call.store.nextId());
        JsonObject activity = new JsonObject();
        activity.addProperty("id", id);
        activity.addProperty("activity_id", activityId);
        activity.add("trip_id", trip.get("id"));
        activity.add("resort_id", trip.get("resortId"));
        activity.addProperty("start_date", stamp(start));
        activity.addProperty("end_date", stamp(end));
        activity.addProperty("participants", body.get("participants").getAsInt());
        activity.addProperty("level", Integer.parseInt(call.required(body, "level")));
        activity.addProperty("createdAt", Json.now());
        activity.addProperty("updatedAt", Json.now());
        activity.add("creator", creator);
        JsonArray users = new JsonArray();
        users.add(creator.deepCopy());
        activity.add("users", users);
        call.store.gmActivities.add(id, activity);
        JsonObject userCreated = new JsonObject();
        userCreated.addProperty("id", id);
        userCreated.addProperty("level", Json.str(body, "level"));
        JsonObject entry = new JsonObject();
        entry.addProperty("content", activityId);
        entry.addProperty("timeslot_id", "gm-" + id);
        entry.addProperty("from", start.toString());
        entry.addProperty("to", end.toString());
        entry.add("user_created", userCreated);
        call.store.schedule(resortId(record)).add(entry);
        // The creator takes part: the activity is booked on the creator's trip, by its own id.
        Json.array(record, "bookings").add(booking(call, user, trip, entry, start, end, "user_created", id, content));
        return activity;
    }

    /** Past bookings, one "cms" element per content with its dates and count, then the trip's photos ("foto"). */
    private Object story(Call call) {
        JsonObject record = record(call);
        Map<String, JsonObject> byContent = new LinkedHashMap<>();
        for (JsonObject booking : Json.objects(Json.array(record, "bookings"))) {
            Instant end = Json.instant(Json.str(booking, "end_date"));
            if (end.isAfter(Instant.now())) {
                continue;
            }
            JsonObject element = byContent.computeIfAbsent(Json.str(booking, "content_id"), key -> {
                JsonObject created = booking.deepCopy();
                created.addProperty("type", "cms");
                created.addProperty("booking_count", 0);
                created.add("booking_dates", new JsonArray());
                JsonObject content = call.store.content(key);
                JsonObject media = new JsonObject();
                media.addProperty("description", content == null ? null : Json.str(content, "field_description"));
                media.add("file", content == null ? JsonNull.INSTANCE : Json.child(Json.child(content, "field_image"), "file"));
                created.add("content_media", media);
                return created;
            });
            element.addProperty("booking_count", element.get("booking_count").getAsInt() + 1);
            JsonObject range = new JsonObject();
            range.addProperty("from", Json.instant(Json.str(booking, "start_date")).getEpochSecond());
            range.addProperty("to", end.getEpochSecond());
            element.getAsJsonArray("booking_dates").add(range);
        }
        JsonArray story = new JsonArray();
        byContent.values().forEach(story::add);
        for (JsonObject photo : Json.objects(UserServicesArea.photos(record, false))) {
            photo.addProperty("type", "foto");
            story.add(photo);
        }
        return story;
    }
}
