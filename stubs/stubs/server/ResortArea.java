package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): the resort endpoints of ResortApi and
 * TaxonomyApi. Resorts, their contents (filtered by contentType), the activity schedule (filtered
 * by dates, user-created entries, schedule type and category), timeslots, weather, ski weather,
 * golden questions, terms of use, dress codes by date, taxonomies and what changed since a date.
 */
final class ResortArea {
    void register(ApiServer server) {
        server.route("GET", "resorts", call -> call.store.resorts);
        server.route("GET", "resorts/cgu", call -> call.store.resortData.get("cgu"));
        server.route("GET", "resorts/taxonomies", this::taxonomies);
        server.route("GET", "resorts/taxonomies-modified", this::taxonomiesModified);
        server.route("GET", "resorts/taxonomies/{taxonomyId}", this::taxonomy);
        server.route("GET", "resorts/{resortId}", call -> call.store.resort(call.param("resortId")));
        server.route("GET", "resorts/{resortId}/activities", this::activities);
        server.route("GET", "resorts/{resortId}/activities-nocache", this::activities);
        server.route("GET", "resorts/{resortId}/activities/{activityId}/timeslots", this::timeslots);
        server.route("GET", "resorts/{resortId}/contents", this::contents);
        server.route("GET", "resorts/{resortId}/contents/{contentId}", this::content);
        server.route("GET", "resorts/{resortId}/contents-modified", this::contentsModified);
        server.route("GET", "resorts/{resortId}/weather", call -> perResort(call, "weather"));
        server.route("GET", "resorts/{resortId}/skiweather", call -> perResort(call, "skiweather"));
        server.route("GET", "resorts/{resortId}/goldenquestions",
                call -> Json.filter(call.store.contents(call.param("resortId")), content -> "golden_question".equals(Json.str(content, "type"))));
        server.route("GET", "resorts/{resortId}/ixdatec", this::ixdatec);
    }

    private static JsonElement perResort(Call call, String area) {
        String tid = Json.str(call.store.resort(call.param("resortId")), "tid");
        JsonElement found = Json.child(call.store.resortData, area).get(tid);
        if (found == null) {
            throw ApiError.notFound(area + " of resort " + tid);
        }
        return found;
    }

    private Object contents(Call call) {
        String type = call.query("contentType");
        return Json.filter(call.store.contents(call.param("resortId")), content -> type == null || type.equals(Json.str(content, "type")));
    }

    private Object content(Call call) {
        JsonObject content = Json.find(call.store.contents(call.param("resortId")), "nid", call.param("contentId"));
        if (content == null) {
            throw ApiError.notFound("Content " + call.param("contentId"));
        }
        return content;
    }

    private Object contentsModified(Call call) {
        Instant since = Json.instant(call.query("sinceDate"));
        JsonArray updates = new JsonArray();
        for (JsonObject content : Json.objects(call.store.contents(call.param("resortId")))) {
            if (since == null || Json.instant(Json.str(content, "changed")).isAfter(since)) {
                updates.add(update("nid", content));
            }
        }
        return updates;
    }

    private static JsonObject update(String idKey, JsonObject item) {
        JsonObject update = new JsonObject();
        update.addProperty(idKey, Json.str(item, idKey));
        update.addProperty("type", Json.str(item, idKey.equals("nid") ? "type" : "vid"));
        update.addProperty("updatedAt", Json.str(item, "changed"));
        return update;
    }

    /** Taxonomy terms, resorts among them (vocabulary "resort"). */
    private static JsonArray terms(Store store) {
        JsonArray all = new JsonArray();
        all.addAll(store.taxonomies);
        all.addAll(store.resorts);
        return all;
    }

    private Object taxonomies(Call call) {
        String vocabulary = call.query("taxonomy");
        return Json.filter(terms(call.store), term -> vocabulary == null || vocabulary.equals(Json.str(term, "vid")));
    }

    private Object taxonomy(Call call) {
        JsonObject term = Json.find(terms(call.store), "tid", call.param("taxonomyId"));
        if (term == null) {
            throw ApiError.notFound("Taxonomy " + call.param("taxonomyId"));
        }
        return term;
    }

    private Object taxonomiesModified(Call call) {
        Instant since = Json.instant(call.query("sinceDate"));
        JsonArray updates = new JsonArray();
        for (JsonObject term : Json.objects(terms(call.store))) {
            if (since == null || Json.instant(Json.str(term, "changed")).isAfter(since)) {
                updates.add(update("tid", term));
            }
        }
        return updates;
    }

    /** Schedule entries {content, timeslot_id, from, to, user_created} within the query's dates. */
    private static JsonArray scheduled(Call call, String activityId) {
        Instant from = Json.instant(call.query("fromDate"));
        Instant to = Json.instant(call.query("toDate"));
        return Json.filter(call.store.schedule(call.param("resortId")), entry -> {
            Instant start = Json.instant(Json.str(entry, "from"));
            return (activityId == null || activityId.equals(Json.str(entry, "content")))
                    && (from == null || !start.isBefore(from))
                    && (to == null || !start.isAfter(to));
        });
    }

    private Object activities(Call call) {
        String userCreated = call.query("userCreated");
        String scheduleType = call.query("scheduleType");
        String category = call.query("activityCategory");
        JsonArray resortContents = call.store.contents(call.param("resortId"));
        JsonObject cards = new JsonObject();
        Map<String, JsonObject> dates = new LinkedHashMap<>();
        Map<String, JsonElement> scheduleTypes = new LinkedHashMap<>();
        for (JsonObject entry : Json.objects(scheduled(call, null))) {
            boolean created = entry.has("user_created") && !entry.get("user_created").isJsonNull();
            JsonObject card = Json.find(resortContents, "nid", Json.str(entry, "content"));
            if (card == null || ("false".equals(userCreated) && created)
                    || (category != null && !category.equals(Json.str(Json.child(card, "field_activity_category"), "tid")))
                    || (scheduleType != null && Json.find(Json.list(card, "field_schedule_types"), "tid", scheduleType) == null)) {
                continue;
            }
            cards.add(Json.str(card, "nid"), card);
            for (JsonObject type : Json.objects(Json.list(card, "field_schedule_types"))) {
                scheduleTypes.put(Json.str(type, "tid"), type);
            }
            String day = Json.str(entry, "from").substring(0, 10);
            JsonObject date = dates.computeIfAbsent(day, key -> {
                JsonObject created2 = new JsonObject();
                created2.addProperty("date", key);
                created2.add("activities", new JsonArray());
                return created2;
            });
            JsonObject activity = new JsonObject();
            Json.copy(entry, activity, "content", "from", "to", "timeslot_id", "user_created");
            date.getAsJsonArray("activities").add(activity);
        }
        JsonObject answer = new JsonObject();
        answer.add("contents", cards);
        answer.add("dates", Json.GSON.toJsonTree(dates));
        JsonArray types = new JsonArray();
        scheduleTypes.values().forEach(types::add);
        answer.add("schedule_types", types);
        return answer;
    }

    private Object timeslots(Call call) {
        String gender = call.query("EmployeeGenderID");
        JsonArray timeslots = new JsonArray();
        for (JsonObject entry : Json.objects(scheduled(call, call.param("activityId")))) {
            if (gender != null && entry.has("gender_ids") && !entry.getAsJsonArray("gender_ids").contains(new JsonPrimitive(gender))) {
                continue;
            }
            timeslots.add(timeslot(entry));
        }
        return timeslots;
    }

    static JsonObject timeslot(JsonObject entry) {
        JsonObject timeslot = new JsonObject();
        timeslot.addProperty("timeslot_id", Json.str(entry, "timeslot_id"));
        timeslot.addProperty("date", Json.str(entry, "from"));
        return timeslot;
    }

    /** {"dates": {day: {"date": day, "dresscodes": [{content, from, to}]}}} for the days asked. */
    private Object ixdatec(Call call) {
        String tid = Json.str(call.store.resort(call.param("resortId")), "tid");
        String from = call.query("fromDate");
        String to = call.query("toDate");
        JsonObject dates = new JsonObject();
        for (JsonObject entry : Json.objects(Json.list(Json.child(call.store.resortData, "ixdatec"), tid))) {
            String day = Json.str(entry, "date");
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) {
                continue;
            }
            JsonObject date = Json.object(dates, day);
            date.addProperty("date", day);
            JsonObject dresscode = new JsonObject();
            Json.copy(entry, dresscode, "content", "from", "to");
            Json.array(date, "dresscodes").add(dresscode);
        }
        JsonObject answer = new JsonObject();
        answer.add("dates", dates);
        return answer;
    }
}
