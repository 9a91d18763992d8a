package app.network.cms.auth

import android.content.Context
import app.net.model.ItemInfo
import com.elvavio.normerex.R

/**
 * The auth client settings of res/values/strings_net.xml. As AuthRepository reads them, summary is
 * the OAuth client id and clientId the redirect URI the sign-in answers its code to; authorization
 * is the Bearer header of the stored access token. Label, code, format and icon are read by nobody.
 */
class AuthClientInfo(private val context: Context) : ItemInfo {

    override fun getSummary(): String = context.getString(R.string.auth_client_id)

    override fun getClientId(): String = context.getString(R.string.auth_redirect_uri)

    override fun getAuthorization(): String =
        "Bearer " + context.getSharedPreferences("UserPreferences", 0).getString("access_token", null)

    override fun getLabel(): String = ""

    override fun getCode(): String = ""

    override fun getFormat(): String = ""

    override fun getIcon(): String = ""
}
