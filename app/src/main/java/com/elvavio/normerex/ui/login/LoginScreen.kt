/*
 * Shows the login web page in a WebView and turns what the page does into view model calls. On
 * view creation the WebView gets JavaScript and DOM storage, no cache and cleared history, form
 * data and cookies, and a bridge named "Android" is exposed to page script; onStart then loads the
 * login URL. After each page finishes, the client injects a bundled script, handles two app: URLs
 * and hands any "code" query parameter to confirmEmail. The bridge forwards submissions only while
 * the page recorded at start or finish shares the login URL's scheme, host and port.
 */
package com.elvavio.normerex.ui.login

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.core.main.network.client.login.LoginUrlProvider
import app.ui.base.BaseMvRxFragment
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.login.QuickLoginCredentials
import org.koin.android.ext.android.inject
import java.io.IOException

class LoginScreen : BaseMvRxFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val viewModel: LoginScreenViewModel by fragmentViewModel()

    override fun invalidate() {
        // Nothing to invalidate
    }


    private val loginUrlProvider: LoginUrlProvider by inject()

    lateinit var webview: WebView

    @Volatile
    private var currentPageUrl: String? = null

    private fun isLoginPage(): Boolean {
        val page = currentPageUrl?.let { Uri.parse(it) } ?: return false
        val login = Uri.parse(loginUrlProvider.code)
        return login.host != null &&
                page.scheme == login.scheme &&
                page.host == login.host &&
                page.port == login.port
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        webview = view.findViewById(R.id.webview_login)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The load runs on every start, so returning to the fragment reloads the login page from
        // the beginning.
        webview.loadUrl(loginUrlProvider.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = webview.settings
        // Enable Javascript
        settings.javaScriptEnabled = true
        // Enable DOM storage
        settings.domStorageEnabled = true
        // Disable the use of WebView cache
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setAppCacheEnabled(false)
        // Clear cache, history and form data
        webview.clearCache(true)
        webview.clearHistory()
        webview.clearFormData()
        // Page script reaches JavascriptLoginBridge as window.Android.
        webview.addJavascriptInterface(JavascriptLoginBridge(), "Android")
        webview.clearMatches()
        // Remove all cookies
        CookieSyncManager.createInstance(requireContext())
        CookieManager.getInstance().removeAllCookie()
        // Allow inspecting the page from Chrome DevTools in debuggable builds
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webview.webViewClient = pageClient

    }



    /**
     * WebViewClient callback implementations
     */
    private val pageClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {

            // Set again on finish so that isLoginPage reflects the page whose load has completed.
            currentPageUrl = url
            val uri = Uri.parse(url)

            if (view != null) {
                // Inject the fake login script into the page
                try {
                    // The asset is read whole and Base64-encoded with NO_WRAP so it fits in one
                    // JavaScript string literal. It is injected into every finished page, and a
                    // failing read only prints the stack trace.
                    val inputStream = view.context?.assets?.open("javascript/fakelogin.js")
                    inputStream?.use {
                        val size = inputStream.available()
                        val buffer = ByteArray(size)
                        inputStream.read(buffer)
                        val fakeLoginBase64 = Base64.encodeToString(buffer, Base64.NO_WRAP)
                        injectScript(view, fakeLoginBase64)
                    }
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
            }

            // These are exact string matches. "back" pops this fragment and stops. The resort
            // selector URL opens through the navigator and then falls through to the checks below.
            if (uri.toString() == "app:normerex:back") {
                findNavController(this@LoginScreen).popBackStack()
                return
            }
            if (uri.toString() == "app:normerex:resort_selector") {
                viewModel.navigator.openLanteRa()
            }

            // Opaque URIs such as the app: ones are not hierarchical, and getQueryParameter would
            // throw on them, so they stop here.
            if (!uri.isHierarchical) return


            try {
                // A URL like ".../callback?code=abc" sends "abc" to confirmEmail. Pages without
                // the parameter do nothing.
                val token = uri.getQueryParameter("code")
                token?.let {
                    viewModel.confirmEmail(token)
                }
            } catch (uoe: UnsupportedOperationException) {
                Log.w("cm.ui", "onPageFinished: UnsupportedOperationException")
            }


        }

    }

    fun injectScript(webView: WebView, script: String) {
        // Builds a javascript: URL that appends a script element to head, with its source decoded
        // by window.atob. This way the script text never needs escaping inside the URL.
        webView.loadUrl("javascript:(function() {" + "var parent = document.getElementsByTagName('head').item(0);" + "var script = document.createElement('script');" + "script.type = 'text/javascript';" + "script.innerHTML = window.atob('" + script + "');" + "parent.appendChild(script)" + "})()")
    }

    inner class JavascriptLoginBridge {
        @JavascriptInterface
        fun onLogin(email: String) {
            // Calls from pages on any other origin are ignored.
            if (!isLoginPage()) return
            viewModel.fetchToken(email)
        }

        @JavascriptInterface
        fun onQuickLogin(booking: String, firstName: String, lastName: String) {
            if (!isLoginPage()) return
            // The booking number is trimmed and must parse as a Long: " 12345 " becomes 12345,
            // while "12a" gives null and the call is dropped. The names are passed on unchanged.
            val bookingNumber = booking.trim().toLongOrNull() ?: return
            viewModel.quickLogin(QuickLoginCredentials(bookingNumber, firstName, lastName))
        }
    }
}
