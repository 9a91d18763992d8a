package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): the user-services endpoints of
 * RoomServiceApi, MelvoTorApi and TripPhotoApi (user-services/trips/{tripId}/...). Room-service
 * and wine orders (products of a menu content of the trip's resort, wine picked up at one of the
 * menu's places; listed, and cancelled until their delivery time), the trip's story photos with
 * their favourites, the guest's face photo, and spa availability (the activity's future
 * timeslots within the trip that nobody has booked).
 */
final class UserServicesArea {
    void register(ApiServer server) {
        String trip = "user-services/trips/{tripId}/";
        server.route("GET", trip + "roomservice", call -> Json.array(TripArea.record(call), "roomservice"));
        server.route("POST", trip + "roomservice", call -> placeOrder(call, "roomservice"));
        server.route("DELETE", trip + "roomservice/{id}", call -> cancelOrder(call, "roomservice"));
        server.route("GET", trip + "melvotor", call -> Json.array(TripArea.record(call), "melvotor"));
        server.route("POST", trip + "melvotor", call -> placeOrder(call, "melvotor"));
        server.route("DELETE", trip + "melvotor/{id}", call -> cancelOrder(call, "melvotor"));
        server.route("GET", trip + "story/foto", this::facePhotos);
        server.route("PUT", trip + "story/foto/{sub}", this::uploadFacePhoto);
        server.route("DELETE", trip + "story/foto/{sub}", this::deleteFacePhoto);
        server.route("DELETE", trip + "story/foto/photo/{photoId}", this::deletePhoto);
        server.route("GET", trip + "story/foto/wishlist", call -> photos(TripArea.record(call), true));
        server.route("POST", trip + "story/foto/wishlist/{photoId}", call -> favorite(call, true));
        server.route("DELETE", trip + "story/foto/wishlist/{photoId}", call -> favorite(call, false));
        server.route("GET", trip + "spa/{activityId}/availability", this::spaAvailability);
    }

    /** Room service (with nb_person_qty) or wine (with pickup_place and payment_type) order; products are menu_product nids. */
    private Object placeOrder(Call call, String kind) {
        JsonObject user = call.user();
        JsonObject record = call.store.trip(user, call.param("tripId"));
        JsonObject trip = record.getAsJsonObject("trip");
        JsonObject body = call.object();
        JsonArray contents = call.store.contents(TripArea.resortId(record));
        String menuId = call.required(body, "menu_id");
        JsonObject menu = Json.find(contents, "nid", menuId);
        if (menu == null || !"menu".equals(Json.str(menu, "type"))) {
            throw ApiError.notFound("Menu " + menuId);
        }
        JsonArray offered = new JsonArray();
        for (JsonObject section : Json.objects(Json.list(menu, "field_menu_sections"))) {
            for (JsonElement nid : Json.list(section, "field_products_nids")) {
                offered.add(nid.getAsString());
            }
        }
        Instant delivery = Json.instant(call.required(body, "date_delivery"));
        if (delivery.isBefore(Instant.now())) {
            throw ApiError.badRequest("The delivery date is past");
        }
        JsonArray products = new JsonArray();
        double price = 0;
        for (Map.Entry<String, JsonElement> line : Json.child(body, "product_list").entrySet()) {
            JsonObject product = Json.find(contents, "nid", line.getKey());
            int quantity = line.getValue().getAsInt();
            if (product == null || !offered.contains(new JsonPrimitive(line.getKey())) || quantity <= 0) {
                throw ApiError.badRequest("Product " + line.getKey() + " is not on the menu, or its quantity is not positive");
            }
            String unit = Json.str(product, "field_product_price");
            price += unit == null ? 0 : quantity * Double.parseDouble(unit);
            JsonObject item = new JsonObject();
            item.addProperty("product_id", line.getKey());
            item.addProperty("quantity", quantity);
            products.add(item);
        }
        if (products.size() == 0) {
            throw ApiError.badRequest("An order needs at least one product");
        }
        int id = call.store.nextId();
        JsonObject order = new JsonObject();
        if (kind.equals("roomservice")) {
            order.addProperty("id", String.valueOf(id));
            order.addProperty("nb_person_qty", body.get("nb_person_qty").getAsInt());
            order.addProperty("status", "ordered");
        } else {
            order.addProperty("id", id);
            JsonArray places = Json.list(menu, "field_pickup_place_nids");
            if (places.size() > 0 && !places.contains(new JsonPrimitive(Integer.parseInt(call.required(body, "pickup_place"))))) {
                throw ApiError.badRequest("The menu can't be picked up at " + Json.str(body, "pickup_place"));
            }
            order.addProperty("pickup_place", call.required(body, "pickup_place"));
            JsonObject place = Json.find(contents, "nid", Json.str(body, "pickup_place"));
            order.addProperty("pickup_place_content_type", place == null ? null : Json.str(place, "type"));
            order.addProperty("payment_type", call.required(body, "payment_type"));
        }
        order.addProperty("content_id", Integer.parseInt(menuId));
        order.addProperty("title", Json.str(menu, "title"));
        Json.copy(body, order, "email", "phone", "room");
        order.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", price));
        order.add("product_list", products);
        order.add("resort_id", trip.get("resortId"));
        order.addProperty("start_date", TripArea.stamp(delivery));
        order.addProperty("createdAt", Json.now());
        order.addProperty("updatedAt", Json.now());
        order.add("sub", user.get("sub"));
        order.add("trip_id", trip.get("id"));
        Json.array(record, kind).add(order);
        return order;
    }

    private Object cancelOrder(Call call, String kind) {
        JsonArray orders = Json.array(TripArea.record(call), kind);
        JsonObject order = Json.find(orders, "id", call.param("id"));
        if (order == null) {
            throw ApiError.notFound("Order " + call.param("id"));
        }
        if (Json.instant(Json.str(order, "start_date")).isBefore(Instant.now())) {
            throw new ApiError(409, 409, "A delivered order can't be cancelled");
        }
        orders.remove(order);
        return order;
    }

    /** The face photo of the guest or of one of the trip's tribe (by sub), used to find them in photos. */
    private Object uploadFacePhoto(Call call) {
        JsonObject user = call.user();
        JsonObject record = call.store.trip(user, call.param("tripId"));
        JsonObject person = Json.find(Json.array(record, "tribe"), "sub", call.param("sub"));
        if (person == null && call.param("sub").equals(Json.str(user, "sub"))) {
            person = user.getAsJsonObject("profile");
        }
        if (person == null) {
            throw ApiError.notFound("Traveller " + call.param("sub"));
        }
        String name = "face-" + call.store.nextId() + ".jpg";
        call.store.files.put(name, Json.image(call.body));
        JsonObject face = new JsonObject();
        face.addProperty("sub", Long.parseLong(call.param("sub")));
        face.addProperty("firstName", Json.str(person, "firstName"));
        face.addProperty("lastName", Json.str(person, "lastName"));
        face.addProperty("picture", call.baseUrl + "files/" + name);
        face.addProperty("updatedAt", Json.now());
        Json.object(record, "face_photos").add(call.param("sub"), face);
        return face;
    }

    /** The trip's travellers (the guest, then the tribe), each with the picture of its face photo, null before one is sent. */
    private Object facePhotos(Call call) {
        JsonObject user = call.user();
        JsonObject record = call.store.trip(user, call.param("tripId"));
        JsonObject faces = Json.object(record, "face_photos");
        JsonArray travellers = new JsonArray();
        travellers.add(user.getAsJsonObject("profile"));
        travellers.addAll(Json.array(record, "tribe"));
        JsonArray answer = new JsonArray();
        for (JsonObject person : Json.objects(travellers)) {
            JsonObject face = new JsonObject();
            Json.copy(person, face, "sub", "firstName", "lastName");
            face.addProperty("picture", Json.str(Json.child(faces, Json.str(person, "sub")), "picture"));
            answer.add(face);
        }
        return answer;
    }

    private Object deleteFacePhoto(Call call) {
        JsonElement removed = Json.object(TripArea.record(call), "face_photos").remove(call.param("sub"));
        if (removed == null) {
            throw ApiError.notFound("Face photo of " + call.param("sub"));
        }
        return removed;
    }

    private Object deletePhoto(Call call) {
        JsonObject record = TripArea.record(call);
        JsonObject photo = Json.find(Json.array(record, "photos"), "id", call.param("photoId"));
        if (photo == null) {
            throw ApiError.notFound("Photo " + call.param("photoId"));
        }
        record.getAsJsonArray("photos").remove(photo);
        Json.array(record, "favorite_photos").remove(new JsonPrimitive(call.param("photoId")));
        return photo;
    }

    /** The trip's photos (or only its favourites), each with "is_favorite". */
    static JsonArray photos(JsonObject record, boolean favoritesOnly) {
        JsonArray favorites = Json.array(record, "favorite_photos");
        JsonArray photos = new JsonArray();
        for (JsonObject photo : Json.objects(Json.array(record, "photos"))) {
            boolean favorite = favorites.contains(photo.get("id"));
            if (favorite || !favoritesOnly) {
                JsonObject copy = photo.deepCopy();
                copy.addProperty("is_favorite", favorite);
                photos.add(copy);
            }
        }
        return photos;
    }

    private Object favorite(Call call, boolean add) {
        JsonObject record = TripArea.record(call);
        String id = call.param("photoId");
        if (Json.find(Json.array(record, "photos"), "id", id) == null) {
            throw ApiError.notFound("Photo " + id);
        }
        JsonArray favorites = Json.array(record, "favorite_photos");
        JsonPrimitive value = new JsonPrimitive(id);
        if (add && !favorites.contains(value)) {
            favorites.add(value);
        } else if (!add && !favorites.remove(value)) {
            throw ApiError.notFound("Favourite photo " + id);
        }
        JsonObject answer = new JsonObject();
        answer.add("favorite_photos", favorites);
        return answer;
    }

    private Object spaAvailability(Call call) {
        JsonObject record = TripArea.record(call);
        JsonObject trip = record.getAsJsonObject("trip");
        String activityId = call.param("activityId");
        Instant tripEnd = Json.instant(Json.str(trip, "toDate")).plusSeconds(86400);
        JsonArray free = new JsonArray();
        JsonObject genders = new JsonObject();
        for (JsonObject entry : Json.objects(call.store.schedule(TripArea.resortId(record)))) {
            Instant start = Json.instant(Json.str(entry, "from"));
            if (!activityId.equals(Json.str(entry, "content")) || start.isBefore(Instant.now()) || start.isAfter(tripEnd) || booked(call.store, activityId, start)) {
                continue;
            }
            JsonObject timeslot = ResortArea.timeslot(entry);
            free.add(timeslot);
            for (JsonElement gender : Json.list(entry, "gender_ids")) {
                Json.array(Json.object(genders, gender.getAsString()), "timeslots").add(timeslot);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("timeslots", free);
        answer.add("gender", genders);
        return answer;
    }

    private static boolean booked(Store store, String contentId, Instant start) {
        for (JsonObject user : Json.objects(store.users)) {
            for (JsonObject trip : Json.objects(Json.array(user, "trips"))) {
                for (JsonObject booking : Json.objects(Json.array(trip, "bookings"))) {
                    if (contentId.equals(Json.str(booking, "content_id")) && Json.instant(Json.str(booking, "start_date")).equals(start)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
