package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private String base;

    @Before
    public void startServer() {
        ApiServer.start(0);
        base = ApiServer.baseUrl();
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    private HttpResponse<String> send(String method, String path, String token, String contentType, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (contentType != null) {
            request.header("Content-Type", contentType);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private String signIn() throws Exception {
        HttpResponse<String> signIn = send("POST", "api/fake/signin", null, "application/x-www-form-urlencoded",
                "provider=passwordGM&email=sam.carter%40example.com&redirect_uri=app");
        assertEquals(302, signIn.statusCode());
        String code = signIn.headers().firstValue("Location").get().replaceAll(".*code=", "");
        HttpResponse<String> token = send("POST", "api/fake/token", null, "application/x-www-form-urlencoded",
                "grant_type=authorization_code&code=" + code);
        return JsonParser.parseString(token.body()).getAsJsonObject().get("access_token").getAsString();
    }

    private static JsonElement json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body());
    }

    @Test
    public void bookingMadeIsListedAndCancelledOneIsGone() throws Exception {
        assertEquals(403, send("GET", "users/trips/9001/bookings", "unknown", null, null).statusCode());
        String token = signIn();
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(3).toString();
        HttpResponse<String> created = send("POST", "users/trips/9001/bookings", token, "application/json",
                "{\"contentId\":\"10111\",\"timeslot_id\":\"ts-101-6-archery\",\"contentType\":\"activity_card\",\"force\":false}");
        JsonObject booking = json(created).getAsJsonObject();
        assertEquals(day + "T14:00:00.000Z", booking.get("start_date").getAsString());
        assertTrue(send("GET", "users/trips/9001/bookings", token, null, null).body().contains(booking.get("id").getAsString()));

        assertEquals(200, send("DELETE", "users/trips/9001/bookings?id=" + booking.get("id").getAsString(), token, null, null).statusCode());
        assertFalse(send("GET", "users/trips/9001/bookings", token, null, null).body().contains(booking.get("id").getAsString()));
    }

    @Test
    public void overlappingBookingIsRefusedUnlessForced() throws Exception {
        String token = ApiServer.accessToken("sam.carter@example.com");
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(2).toString();
        String body = "{\"contentId\":\"10111\",\"startDate\":\"" + day + "T07:30:00.000Z\",\"endDate\":\"" + day
                + "T08:30:00.000Z\",\"contentType\":\"activity_card\",\"force\":%s}";
        HttpResponse<String> refused = send("POST", "users/trips/9001/bookings", token, "application/json", String.format(body, "false"));
        assertEquals(2021, json(refused).getAsJsonObject().get("code").getAsInt());
        assertEquals(200, send("POST", "users/trips/9001/bookings", token, "application/json", String.format(body, "true")).statusCode());
    }
}
