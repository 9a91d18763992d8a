package app.version.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.network.api.VersionApi;
import com.elvavio.normerex.domain.model.AppVersion;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.ApiServer;

/**
 * Job 1, the version gate: the splash fetches the published version through AppApiClient and
 * compares it with the installed "6.0.0"; an up-to-date app goes on, an outdated one gets the
 * update popin (forced when the server says so).
 */
public class VersionGateTest {
    /** The part of the installed version name the splash compares. */
    private static final String INSTALLED = "6.0.0";

    private HttpServer newerVersionServer;

    @After
    public void tearDown() {
        ApiServer.stop();
        if (newerVersionServer != null) {
            newerVersionServer.stop(0);
        }
    }

    @Test
    public void theInstalledVersionPassesTheGateOfTheStandInServer() {
        ApiServer.start(0);
        AppVersion appVersion = new AppApiClient(versionApi(ApiServer.baseUrl())).fetchAppVersion().blockingFirst();

        assertFalse(appVersion.getForceUpdate());
        assertTrue(new VersionNumber(INSTALLED).compareTo(new VersionNumber(appVersion.getVersion())) >= 0);
    }

    @Test
    public void aNewerPublishedVersionIsAForcedUpdate() throws IOException {
        // One endpoint of a newer release, served locally: the stand-in store publishes 6.0.0 only.
        newerVersionServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        newerVersionServer.createContext("/api/versions", exchange -> {
            JsonObject version = new JsonObject();
            version.addProperty("version", "6.1.0");
            version.addProperty("force_update", true);
            version.addProperty("date", "2026-12-01");
            version.addProperty("link", "market://details?id=com.elvavio.normerex");
            byte[] body = version.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        newerVersionServer.start();

        AppVersion appVersion = new AppApiClient(versionApi("http://127.0.0.1:" + newerVersionServer.getAddress().getPort() + "/"))
                .fetchAppVersion().blockingFirst();

        assertTrue(appVersion.getForceUpdate());
        assertTrue(new VersionNumber(INSTALLED).compareTo(new VersionNumber(appVersion.getVersion())) < 0);
    }

    private static VersionApi versionApi(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VersionApi.class);
    }
}
