/*
 * Runs a JDK HttpServer on a free loopback port that answers every path with status 403 and the
 * body held in answer, calls UserApi.getProfile through ApiClient, and hands the error body to
 * ErrorBodyProcessor with an ErrorResponseParser. The parsed Resource is compared as a whole with
 * the expected Error.
 */
package app.session

import android.content.Context
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.network.api.UserApi
import app.network.client.ApiClient
import app.network.client.Failure
import app.network.client.Resource
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An error answer of the API, read through the client, parsed into the app's Failure: a 403 with
 * code 1 is a session failure, the one that makes the app refresh its token.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorBodyProcessorTest {

  private lateinit var server: HttpServer
  /**
   * Set by each test before the request; the handler reads it when the request arrives.
   */
  private var answer = ""

  @Before
  fun startServer() {
    // Port 0 makes the JDK pick a free port, which profileError reads back from server.address.
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
      val body = answer.toByteArray()
      exchange.sendResponseHeaders(403, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
  }

  @After
  fun stopServer() = server.stop(0)

  private fun profileError(): Resource<*> {
    val context: Context = RuntimeEnvironment.getApplication()
    val userApi = ApiClient("key", "http://127.0.0.1:${server.address.port}/", 5, 5, 5, context)
        .createService(UserApi::class.java)
    // The server did answer, so response() holds it, and with status 403 the JSON sits in
    // errorBody rather than the body.
    val errorBody = userApi.getProfile("Bearer x").blockingFirst().response()!!.errorBody()
    val parser = ErrorResponseParser(Gson(), object : MessageProvider {
      // Fallback text; this case does not expect it because the body carries its own message.
      override fun getMessage() = "Try again later"
    })
    return ErrorBodyProcessor(parser).invoke("cm.login", errorBody as ResponseBody) as Resource<*>
  }

  @Test
  fun forbiddenWithCodeOneIsASessionFailure() {
    answer = """{"response_status":403,"code":1,"message":"Token expired"}"""
    assertEquals(Resource.Error<Any>(Failure.UserSession("cm.login", "Token expired")), profileError())
  }
}
