/*
 * Turns a quick-login HTTP response into the authorization code held in the "code" query
 * parameter. OkHttp's raw().request() is the request behind the final response, so a code added by
 * a redirect is found here.
 */
package app.session

import app.network.client.Failure.QuickLoginError
import app.network.client.Resource
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import io.reactivex.functions.Function
import retrofit2.Response

class CredentialsLoginMapper(private val credentials: QuickLoginCredentials) : Function<Response<*>, Resource<String>> {

    override fun apply(response: Response<*>): Resource<String> {
        val code = response.raw().request().url().queryParameter("code")
        return if (code != null) {
            Resource.Success(code)
        } else {
            // Without a code, the error message embeds the credentials through their toString.
            Resource.Error(
                QuickLoginError(
                    LOGIN_LOG_TAG,
                    String.format("No redirection code when trying to connect with credentials: %s", credentials)
                )
            )
        }
    }
}
