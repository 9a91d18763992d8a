/*
 * Gives LoginUrlProvider's code as the login_url string resource, looked up from the context on
 * every read rather than cached.
 */
package app.network.cms.auth

import android.content.Context
import app.core.main.network.client.login.LoginUrlProvider
import com.elvavio.normerex.R

/**
 * The sign-in web page of res/values/strings_net.xml.
 */
class LoginPageUrl(private val context: Context) : LoginUrlProvider {
    override val code: String
        get() = context.getString(R.string.login_url)
}
