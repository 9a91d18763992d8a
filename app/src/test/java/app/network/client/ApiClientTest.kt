/*
 * Runs a local JDK HttpServer that records each request's URI, x-api-key and Authorization header.
 * It answers 403 when no Authorization is sent and 200 otherwise, with the same small version
 * body. An ApiClient pointed at it calls getAppVersions once. The test then expects exactly two
 * requests, the first without the Bearer token stored in preferences and the second with it.
 */
package app.network.client

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.network.api.VersionApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules every API call rests on: the x-api-key header, the v=2.0 query, and the single retry
 * with the stored Bearer token on 403.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

  private lateinit var server: HttpServer
  /**
   * The handler runs on the server's threads, not the test thread, so the list is synchronized.
   */
  private val seen = Collections.synchronizedList(mutableListOf<Triple<String, String?, String?>>())

  @Before
  fun startServer() {
    // Port 0 lets the system pick a free port, and server.address.port reads it back for the
    // client.
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
      val authorization = exchange.requestHeaders.getFirst("Authorization")
      seen += Triple(exchange.requestURI.toString(), exchange.requestHeaders.getFirst("x-api-key"), authorization)
      val body = "{\"version\":\"6.1.0\"}".toByteArray()
      // The 403 for a request without Authorization makes the client retry. The retried request
      // carries the header and gets 200.
      exchange.sendResponseHeaders(if (authorization == null) 403 else 200, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
  }

  @After
  fun stopServer() = server.stop(0)

  @Test
  fun forbiddenCallIsRetriedOnceWithStoredBearerToken() {
    val context: Context = RuntimeEnvironment.getApplication()
    // commit writes the token synchronously before the client is built, so the retry finds tok-1
    // in UserPreferences.
    context.getSharedPreferences("UserPreferences", 0).edit().putString("access_token", "tok-1").commit()
    val client = ApiClient("key-1", "http://127.0.0.1:${server.address.port}", 5, 5, 5, context)

    client.createService(VersionApi::class.java).getAppVersions().blockingFirst()

    assertEquals(2, seen.size)
    // The first request carries the query the client adds, including v=2.0, and the API key given
    // to its constructor.
    assertEquals("/api/versions?app=my_club_med&device=android&v=2.0", seen[0].first)
    assertEquals("key-1", seen[0].second)
    assertEquals(null, seen[0].third)
    assertEquals("Bearer tok-1", seen[1].third)
  }
}
