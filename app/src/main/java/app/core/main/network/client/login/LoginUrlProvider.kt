package app.core.main.network.client.login

/**
 * Address of the sign-in page that the login screen loads and recognises as its own.
 */
class LoginUrlProvider(val code: String)
