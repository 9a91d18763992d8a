package app.version.di

import app.di2.networkModule
import app.preferenceModule
import android.content.Intent
import android.os.Looper
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.ui.splash.SplashActivity
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.net.InetAddress
import java.net.InetSocketAddress
import app.version.di.AppModule.appModule as versionModule

/**
 * Job 1, the version gate: the splash asks AppVersionRepository (Koin, with the network module's
 * VersionApi on the configured server) for the published version and compares it with the
 * installed "6.0.0"; an up-to-date app goes on, an outdated one gets the update popin (forced when
 * the server says so).
 */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {

    private var newerVersionServer: HttpServer? = null

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
        newerVersionServer?.stop(0)
    }

    @Test
    fun theInstalledVersionPassesTheGateOfTheStandInServer() {
        ApiServer.start(ApiServer.DEFAULT_PORT)
        val appVersion = versionRepository().appApiClient.fetchAppVersion().blockingFirst()

        assertFalse(appVersion.forceUpdate)
        assertTrue(VersionNumber(INSTALLED) >= VersionNumber(appVersion.version))
    }

    @Test
    fun aNewerPublishedVersionIsAForcedUpdate() {
        // A newer release answered on the configured address: the stand-in store publishes 6.0.0.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0)
        server.createContext("/api/versions") { exchange ->
            val body = JsonObject().apply {
                addProperty("version", "6.1.0")
                addProperty("force_update", true)
                addProperty("date", "2026-12-01")
                addProperty("link", "market://details?id=com.elvavio.normerex")
            }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        newerVersionServer = server

        val appVersion = versionRepository().appApiClient.fetchAppVersion().blockingFirst()

        assertTrue(appVersion.forceUpdate)
        assertTrue(VersionNumber(INSTALLED) < VersionNumber(appVersion.version))
    }

    @Test
    @Config(application = MyNormeRexApplication::class)
    fun comingBackFromTheStoreKeepsOneUpdatePopin() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.DEFAULT_PORT), 0)
        server.createContext("/api/versions") { exchange ->
            val body = JsonObject().apply {
                addProperty("version", "6.1.0")
                addProperty("force_update", false)
                addProperty("date", "2026-12-01")
                addProperty("link", "market://details?id=com.elvavio.normerex")
            }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        newerVersionServer = server
        val context = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup()
        settleUntil { ShadowDialog.getShownDialogs().isNotEmpty() }

        // The user taps the update button, leaves for the store and comes back without updating.
        splash.pause().resume()
        settleUntil { ShadowDialog.getShownDialogs().size > 1 }

        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 3_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun versionRepository(): AppVersionRepository {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(preferenceModule)
            modules(networkModule)
            modules(versionModule)
        }
        return GlobalContext.get().koin.get()
    }

    companion object {
        /** The part of the installed version name the splash compares. */
        private const val INSTALLED = "6.0.0"
    }
}
