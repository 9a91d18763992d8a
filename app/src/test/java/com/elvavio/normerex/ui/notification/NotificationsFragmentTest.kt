package com.elvavio.normerex.ui.notification

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.client.main.data.sync.ContextRepository
import app.error.ErrorResponseParser
import app.error.MessageProvider
import app.net.model.ItemStats
import app.network.api.NotificationApi
import app.network.client.ApiClient
import app.notification.di.NotificationModule
import app.notifications.models.NotificationItemView
import app.session.UserDataSource
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.R
import com.elvavio.normerex.network.cms.CmsConfiguration
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Job 70: the signed-in user opens the notifications screen (R.id.notifications, which the
 * navigator opens with trackAppRated); it lists the user's notifications from the stand-in server,
 * newest first, and a tap opens the notification's target through the navigator.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("UserPreferences", 0))
    private val calls = mutableListOf<String>()
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(prefix = " ") ?: "")
        null
    } as AnalyticsTracker

    @Before
    fun start() {
        ApiServer.start(0)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        preferences.setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDataSource::class.java)) { _, _, _ -> null } as UserDataSource
        startKoin {
            modules(listOf(NotificationModule.module, module {
                single { ApiClient("key", ApiServer.baseUrl(), 10, 10, 10, context) }
                single<NotificationApi> { get<ApiClient>().createService(NotificationApi::class.java) }
                single<ItemStats> { CmsConfiguration(context) }
                single { preferences }
                single { AuthHeaderProvider(get()) }
                single { Gson() }
                single { navigator }
                single {
                    NetworkFetcher(ErrorResponseParser(Gson(), object : MessageProvider {
                        override fun getMessage() = ""
                    }), session, ContextRepository(context), navigator, preferences)
                }
            }))
        }
    }

    @After
    fun stop() {
        stopKoin()
        ApiServer.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun listsTheNotificationsAndOpensTheTappedOne() {
        preferences.setBadgeCount(3)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the view model's state store runs on its own thread
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val list = activity.findViewById<RecyclerView>(R.id.dispatch_profile_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as NotificationItemView }
        assertEquals(listOf("White evening tonight\nDress in white for tonight's party.", "Your yoga session is booked.", "Welcome to Pine Hollow\nYour stay starts now."),
            rows.map { it.findViewById<TextView>(R.id.text_content).text.toString() })
        assertEquals(0L, preferences.getBadgeCount())

        rows[0].findViewById<android.view.View>(R.id.button_view).performClick()
        assertEquals(listOf("trackLoginError PINE, 10141"), calls)
    }
}
