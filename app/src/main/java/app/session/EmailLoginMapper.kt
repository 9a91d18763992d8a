/*
 * Extracts the authorization code from the "code" query parameter of the final request URL of an
 * email-login response, or returns a LoginError naming the email.
 */
package app.session

import app.network.client.Resource
import app.network.client.Failure.LoginError
import io.reactivex.functions.Function
import retrofit2.Response

class EmailLoginMapper(private val email: String) : Function<Response<*>, Resource<String>> {

    override fun apply(response: Response<*>): Resource<String> {
        val code = response.raw().request().url().queryParameter("code")
        return if (code != null) {
            Resource.Success(code)
        } else {
            Resource.Error(
                LoginError(
                    LOGIN_LOG_TAG,
                    String.format("No redirection code when trying to connect with email: %s", email)
                )
            )
        }
    }
}
