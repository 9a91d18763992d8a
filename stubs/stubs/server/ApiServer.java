package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in API server (the backend can't be had here): serves every endpoint of the app's
 * Retrofit interfaces (app.network.api, TokenApi) and the sign-in page, on 127.0.0.1 only, over
 * its own in-memory store seeded from the JSON files in data/. Start it with main (port from the
 * first argument or -Dapi.port, default 8099) or, in tests, with start(0) and stop().
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 8099;

    private static ApiServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private final String baseUrl;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        new AuthArea().register(this);
        new ResortArea().register(this);
        new UserArea().register(this);
        new TripArea().register(this);
        new UserServicesArea().register(this);
        new SeminarArea().register(this);
        http.start();
    }

    /** Starts a fresh server (a running one is stopped first); port 0 takes any free port. Returns the port. */
    public static synchronized int start(int port) {
        stop();
        try {
            running = new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in server can't listen on port " + port, e);
        }
        return running.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL the app's ApiClient takes, e.g. http://127.0.0.1:8099/ (null when stopped). */
    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /**
     * For tests that start signed in: the access token the sign-in and token exchange would give
     * the seeded user with this email.
     */
    public static synchronized String accessToken(String email) {
        synchronized (running.store) {
            JsonObject user = Json.find(running.store.users, "email", email);
            if (user == null) {
                throw new IllegalArgumentException("No seeded user " + email);
            }
            return AuthArea.tokens(running.store, Json.str(user, "sub")).get("access_token").getAsString();
        }
    }

    /** The push tokens registered (POST users/notifications) for the seeded user with this email. */
    public static synchronized List<String> pushTokens(String email) {
        synchronized (running.store) {
            List<String> tokens = new ArrayList<>();
            for (JsonObject registration : Json.objects(Json.array(Json.find(running.store.users, "email", email), "push_tokens"))) {
                tokens.add(Json.str(registration, "token"));
            }
            return tokens;
        }
    }

    /** The notification with this id of the seeded user with this email, as the server holds it. */
    public static synchronized JsonObject notification(String email, String id) {
        synchronized (running.store) {
            return Json.find(Json.array(Json.find(running.store.users, "email", email), "notifications"), "id", id);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", DEFAULT_PORT);
        start(port);
        System.out.println("API stand-in server at " + baseUrl() + " (sign-in page " + baseUrl() + "login)");
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] parts, Call call) {
            if (!this.method.equals(method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{")) {
                    call.path.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals(parts[i])) {
                    call.path.clear();
                    return false;
                }
            }
            return true;
        }
    }

    /** A path pattern relative to the root, with {name} for a path parameter. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** An answer other than a JSON body with status 200. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Reply(int status, String contentType, Map<String, String> headers, byte[] body) {
            this(status, contentType, body);
            this.headers.putAll(headers);
        }

        static Reply json(JsonElement body) {
            return new Reply(200, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.headers.put("Location", location);
            return reply;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            }
            String method = exchange.getRequestMethod();
            Call call = new Call(method, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                    exchange.getRequestBody().readAllBytes(), store, baseUrl);
            Reply reply;
            try {
                Route route = null;
                for (Route candidate : routes) {
                    if (candidate.matches(method, parts, call)) {
                        route = candidate;
                        break;
                    }
                }
                if (route == null) {
                    throw new ApiError(404, 404, "No endpoint " + method + " /" + path);
                }
                synchronized (store) {
                    Object result = route.handler.handle(call);
                    reply = result instanceof Reply ? (Reply) result : Reply.json((JsonElement) result);
                }
                if (reply.contentType.startsWith("application/json")) {
                    // Addresses the app loads as they are (story photos, webcams) name this server as {{base}} in the data.
                    reply = new Reply(reply.status, reply.contentType, reply.headers,
                            new String(reply.body, StandardCharsets.UTF_8).replace("{{base}}", baseUrl).getBytes(StandardCharsets.UTF_8));
                }
            } catch (RuntimeException failure) {
                // Anything but an ApiError comes from a request the handlers could not read.
                ApiError error = failure instanceof ApiError ? (ApiError) failure
                        : new ApiError(400, 400, "Malformed request: " + failure);
                JsonObject body = new JsonObject();
                body.addProperty("response_status", error.status);
                body.addProperty("message", error.getMessage());
                body.addProperty("code", error.code);
                reply = new Reply(error.status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            reply.headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }
}
