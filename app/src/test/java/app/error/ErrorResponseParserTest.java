/*
 * Feeds JSON error bodies to ErrorResponseParser.parseError under the tag cm.trip and compares the
 * Failure it returns. The message provider lambda returns "Server error", which appears as the
 * third argument of the CmsServer failure.
 */
package app.error;

import static org.junit.Assert.assertEquals;

import app.network.client.Failure;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

/** The CMS error body decides between an expired session and a server failure. */
public class ErrorResponseParserTest {
    private final ErrorResponseParser parser = new ErrorResponseParser(new Gson(), () -> "Server error");

    private Failure parse(String json) throws Exception {
        // Wraps the JSON in an OkHttp ResponseBody of type application/json and returns the
        // failure held by the parse result.
        return parser.parseError("cm.trip", ResponseBody.create(MediaType.parse("application/json"), json)).getError();
    }

    @Test
    public void forbiddenWithCodeOneIsAnExpiredSession() throws Exception {
        assertEquals(new Failure.UserSession("cm.trip", "token expired"),
                parse("{\"response_status\":403,\"code\":1,\"message\":\"token expired\"}"));
    }

    @Test
    public void forbiddenWithOtherCodeIsAServerFailureCarryingTheProviderMessage() throws Exception {
        // A 403 with code 2 keeps the body's message and status and adds the provider's message.
        assertEquals(new Failure.CmsServer("cm.trip", "denied", "Server error", 403),
                parse("{\"response_status\":403,\"code\":2,\"message\":\"denied\"}"));
    }

    @Test
    public void bodyWithoutMessageFallsBackToGenericServerFailure() throws Exception {
        // A body holding only response_status, with no code or message, yields a Server failure
        // with a fixed text.
        assertEquals(new Failure.Server("cm.trip", "Unable to parse JSON error description"),
                parse("{\"response_status\":500}"));
    }
}
