/*
 * Checks that the application's own Koin graph, started by MyNormeRexApplication under
 * Robolectric, yields a LiveRequestService that reads a trip's live requests from the local
 * ApiServer for a signed-in user. No scheduler or client is replaced, so the graph's own objects
 * are the ones exercised.
 */
package com.elvavio.normerex.ui.liverequest

import app.cache.prefs.AppPreferences
import app.liverequest2.LiveRequestService
import app.network.client.Resource
import com.elvavio.normerex.MyNormeRexApplication
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The application's own Koin graph (LiveRequestModule in AppModules) builds the LiveRequestService
 * that the live-request view models get, and it reads the signed-in user's trip from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class LiveRequestWiringTest {

    @Before
    fun start() {
        // No client here reads baseUrl(), so the server starts on ApiServer.DEFAULT_PORT.
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    fun theApplicationsServiceReadsTheTripsLiveRequests() {
        val koin = GlobalContext.get().koin
        // The token goes into the graph's own AppPreferences instance before the service is asked
        // for anything.
        koin.get<AppPreferences>().setAccessToken(ApiServer.accessToken("sam.carter@example.com"))
        // take(1) keeps only the first emission, so a first emission that is not a Success fails
        // the assertion. The io scheduler is real here, so blockingGet waits on the test thread.
        val requests = Single.fromObservable(koin.get<LiveRequestService>().observeLiveRequests(9001).take(1))
            .subscribeOn(Schedulers.io()).blockingGet()
        assertTrue(requests is Resource.Success)
    }
}
