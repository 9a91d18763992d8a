package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;

/**
 * Stand-in API server (the backend can't be had here): the sign-in service. Serves the plain
 * sign-in page (GET /login, which the login screen's WebView loads and the app's fakelogin.js
 * hooks), the sign-in of AuthApi (api/fake/signin: redirects to redirect_uri, or to login/callback
 * when that is no web address, with a one-time ?code=), the token exchange of AuthApi and TokenApi
 * (authorization code or refresh token for bearer tokens; refresh tokens carry "Ma9s7icf", which
 * AuthRepository looks for to pick fake/token), app versions (VersionApi) and stored files.
 */
final class AuthArea {
    static final long TOKEN_LIFETIME_SECONDS = 3600;

    void register(ApiServer server) {
        server.route("GET", "login", this::loginPage);
        server.route("POST", "login", this::signIn);
        server.route("GET", "login/callback", this::callback);
        server.route("POST", "api/fake/signin", this::signIn);
        for (String path : new String[] {"api/fake/token", "api/token", "fake/token", "token"}) {
            server.route("POST", path, this::token);
        }
        server.route("GET", "api/versions", this::version);
        server.route("GET", "files/{name}", this::file);
        // CMS images, story photos and webcams: a plain placeholder image unless a file of that name is stored.
        for (String path : new String[] {"sites/default/files/{name}", "story/photos/{name}", "webcams/{name}"}) {
            server.route("GET", path, call -> image(call.store.files.getOrDefault(call.param("name"), Json.seedBytes("placeholder.png"))));
        }
    }

    private Object loginPage(Call call) {
        String redirect = call.query("redirect_uri") == null ? "" : call.query("redirect_uri");
        return ApiServer.Reply.html(page("login.html").replace("{{redirect_uri}}", redirect.replace("\"", "&quot;")));
    }

    private Object callback(Call call) {
        String accept = call.headers.getFirst("Accept");
        if (accept != null && accept.contains("text/html")) {
            return ApiServer.Reply.html(page("signed_in.html"));
        }
        return new com.google.gson.JsonPrimitive("signed in");
    }

    /**
     * Email sign-in (email) or quick sign-in (booking_id with last_name), from AuthApi or from the
     * page's own forms when no script took them over; answers a redirect with ?code=.
     */
    private Object signIn(Call call) {
        Map<String, String> form = call.form();
        JsonObject user = null;
        String bookingId = form.get("booking_id");
        if (bookingId != null && !bookingId.isEmpty()) {
            for (JsonObject candidate : Json.objects(call.store.users)) {
                if (Json.array(candidate, "booking_numbers").contains(new com.google.gson.JsonPrimitive(bookingId))
                        && Json.str(candidate.getAsJsonObject("profile"), "lastName").equalsIgnoreCase(String.valueOf(form.get("last_name")).trim())) {
                    user = candidate;
                }
            }
        } else if (form.get("email") != null) {
            for (JsonObject candidate : Json.objects(call.store.users)) {
                if (form.get("email").trim().equalsIgnoreCase(Json.str(candidate, "email"))) {
                    user = candidate;
                }
            }
        }
        if (user == null) {
            throw new ApiError(401, 401, "Unknown account");
        }
        // The profile's type is the LoginType of this sign-in: gm_member by email, quick_login by booking number.
        user.getAsJsonObject("profile").addProperty("type", bookingId != null && !bookingId.isEmpty() ? "quick_login" : "gm_member");
        String code = call.store.secret(24);
        call.store.codes.put(code, Json.str(user, "sub"));
        String redirect = form.get("redirect_uri");
        if (redirect == null || !(redirect.startsWith("http://") || redirect.startsWith("https://"))) {
            redirect = call.baseUrl + "login/callback";
        }
        return ApiServer.Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    }

    private Object token(Call call) {
        Map<String, String> form = call.form();
        String grantType = form.get("grant_type");
        String sub;
        if ("authorization_code".equals(grantType)) {
            sub = call.store.codes.remove(String.valueOf(form.get("code")));
            if (sub == null) {
                throw new ApiError(400, 400, "Invalid authorization code");
            }
        } else if ("refresh_token".equals(grantType)) {
            sub = call.store.refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (sub == null) {
                throw new ApiError(400, 400, "Invalid refresh token");
            }
            String finalSub = sub;
            call.store.accessTokens.values().removeIf(finalSub::equals);
        } else {
            throw new ApiError(400, 400, "Unsupported grant_type " + grantType);
        }
        return tokens(call.store, sub);
    }

    /** Issues an access token and a refresh token to the user sub, as the token endpoint answers them. */
    static JsonObject tokens(Store store, String sub) {
        JsonObject user = Json.find(store.users, "sub", sub);
        String access = store.secret(40);
        String refresh = "Ma9s7icf" + store.secret(32);
        store.accessTokens.put(access, sub);
        store.accessExpiry.put(access, Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS));
        store.refreshTokens.put(refresh, sub);
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", sub);
        claims.addProperty("email", Json.str(user, "email"));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject response = new JsonObject();
        response.addProperty("access_token", access);
        response.addProperty("token_type", "Bearer");
        response.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        response.addProperty("refresh_token", refresh);
        response.addProperty("id_token", base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".");
        response.addProperty("session_state", store.secret(16));
        return response;
    }

    private Object version(Call call) {
        for (JsonObject version : Json.objects(call.store.versions)) {
            if ((call.query("app") == null || call.query("app").equals(Json.str(version, "app")))
                    && (call.query("device") == null || call.query("device").equals(Json.str(version, "device")))) {
                JsonObject answer = new JsonObject();
                Json.copy(version, answer, "date", "force_update", "link", "version");
                return answer;
            }
        }
        throw ApiError.notFound("Version");
    }

    private Object file(Call call) {
        byte[] bytes = call.store.files.get(call.param("name"));
        if (bytes == null) {
            throw ApiError.notFound("File " + call.param("name"));
        }
        return image(bytes);
    }

    private static ApiServer.Reply image(byte[] bytes) {
        return new ApiServer.Reply(200, bytes.length > 0 && bytes[0] == (byte) 0x89 ? "image/png" : "image/jpeg", bytes);
    }

    private static String page(String name) {
        try (InputStream in = AuthArea.class.getResourceAsStream("data/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
