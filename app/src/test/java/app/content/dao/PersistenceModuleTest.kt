/*
 * Starts Koin with the app's persistence module plus an AppPreferences single, then checks through
 * ContentRepository2 and ContentRepository3 that home contents are stored only from a successful
 * Resource. Each write runs on the io scheduler and is awaited before the read, which also runs on
 * io. The reader's first emission is compared with the expected list. Koin is stopped after each
 * test so the next one can start it again.
 */
package app.content.dao

import android.preference.PreferenceManager
import app.cache.prefs.AppPreferences
import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.HomeContent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistenceModuleTest {
    private lateinit var koinApplication: KoinApplication

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // The app version is already recorded, so DatabaseProvider does not clear the tables behind the test.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("lastVersion", Int.MAX_VALUE).commit()
        // androidContext hands the application to the module's definitions. The extra module adds
        // an AppPreferences single over a separate preferences file.
        koinApplication = startKoin {
            androidContext(application)
            modules(listOf(
                PersistenceModule.persistenceModule,
                module { single { AppPreferences(application.getSharedPreferences("test", 0)) } }
            ))
        }
    }

    @After
    fun stop() {
        stopKoinAfterTheModelBuilds()
    }

    @Test
    fun contentsAreSavedOnlyFromASuccess() {
        // Writer and reader are resolved from the same Koin context.
        val writer = koinApplication.koin.get<ContentRepository2>()
        val reader = koinApplication.koin.get<ContentRepository3>()
        val home = HomeContent("home-1", "resort-1", emptyList(), "home", true)

        // subscribeOn(io) moves the write off the test thread, and blockingAwait waits for it to
        // finish. An Error carrying an unknown failure must leave the stored home contents of
        // resort-1 empty.
        Completable.fromAction {
            writer.saveContentsOnSuccess(Resource.Error<List<HomeContent>>(Failure.Unknown("test", "offline")))
        }.subscribeOn(Schedulers.io()).blockingAwait()
        // blockingFirst reads the first value of the observed contents, which is the list stored
        // at that moment.
        assertEquals(emptyList<HomeContent>(), reader.observeHomeContents("resort-1").subscribeOn(Schedulers.io()).blockingFirst())

        Completable.fromAction {
            // A Success with one HomeContent of resort-1 must be stored, so the same read now
            // returns exactly that item.
            writer.saveContentsOnSuccess(Resource.Success(listOf(home)))
        }.subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(home), reader.observeHomeContents("resort-1").subscribeOn(Schedulers.io()).blockingFirst())
    }
}
