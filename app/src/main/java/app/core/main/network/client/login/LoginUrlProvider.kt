package app.core.main.network.client.login

/**
 * Gives the address of the sign-in web page that the login screen opens.
 */
interface LoginUrlProvider {
    val code: String
}
