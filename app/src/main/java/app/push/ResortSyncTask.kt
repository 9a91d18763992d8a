/*
 * Runs the app's content sync and startup analytics from the version-listener callbacks.
 * onUpdateAvailable builds a StartupUserProperties snapshot from preferences, device locale and
 * screen type, and sends it to the event dispatcher. onUpdateRequired either runs a full bootstrap
 * or fetches taxonomy changes since the last poll, depending on the stored poll time. Each fetch
 * subscription is passed to autoDispose(this), and onNoUpdate calls disposeSubscriptions(); both
 * work through the shared composite exposed as subscriptions.
 */
package app.push

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import app.analytics.ResortEventDispatcher
import app.analytics.userproperties.StartupUserProperties
import app.cache.prefs.AppPreferences
import app.error.RxErrorHandler.errorHandler as rxErrorHandler
import app.resort.data.ResortRepository
import app.resort.sync.TaxonomyRepository
import app.resort.sync.TaxonomyUpdater
import app.util.autoDispose
import app.util.disposeSubscriptions
import app.util.parseBirthday
import app.version.di.AppVersionListener
import app.state.rx.SubscriptionsProvider
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.ContentUpdater
import com.elvavio.normerex.background.BackgroundSessionController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import java.util.Locale

class ResortSyncTask(
    private val resortRepository: ResortRepository,
    private val taxonomyRepository: TaxonomyRepository,
    private val preferences: AppPreferences,
    private val taxonomyUpdater: TaxonomyUpdater,
    contentUpdater: ContentUpdater,
    private val context: Context,
    private val eventLogger: ResortEventDispatcher
) : SubscriptionsProvider,
    AppVersionListener,
    BackgroundSessionController {

    // Holds the subscriptions registered through autoDispose()
    private val disposables = CompositeDisposable()

    // Logs the startup user properties
    override fun onUpdateAvailable() {
        // Configuration.locales exists only from API 24, so older devices read the single locale
        // field instead.
        val locale = if (Build.VERSION.SDK_INT >= 24) Resources.getSystem().configuration.locales[0] else Resources.getSystem().configuration.locale

        // The language is uppercased with Locale.ENGLISH so device locales with special casing
        // rules cannot change the value. Ten days after first open, Period.between gives 0 months
        // and 10 days, so the label is "established"; at exactly 7 days it is "new". The version
        // argument keeps the text before the dash, "6.0.0".
        val startupProperties = StartupUserProperties(
            preferences.language().toUpperCase(Locale.ENGLISH),
            locale.toString(),
            preferences.firstOpenTime,
            Period.between(preferences.firstOpenTime.parseBirthday(), LocalDate.now()).run {
                // "established" only when the period is a month or more, or above 7 days.
                if (toTotalMonths() > 0 || days > 7) "established" else "new"
            },
            "6.0.0-60002515".substringBefore('-'),
            if (context.resources.getBoolean(R.bool.isTablet)) "tablette" else "mobile"
        )
        eventLogger.sendValues(startupProperties)
    }

    /**
     * A stored poll time of 0 means no bootstrap has ever finished.
     */
    override fun onUpdateRequired() {
        // lastCmsPoll is set only in the success callback, so a failed bootstrap runs again on the
        // next call. ignoreElements turns the refresh into a completion so the next step can be
        // chained with andThen.
        if (preferences.lastCmsPoll == 0L) {
            // We haven't been bootstrapped yet, do the bootstrap loop
            // Get ALL the data!!!
            resortRepository.fetchResorts()
                .subscribeOn(Schedulers.io())
                .andThen(resortRepository.refreshResorts().ignoreElements())
                .observeOn(Schedulers.io())
                .andThen(taxonomyRepository.fetchTaxonomies())
                .subscribe({ preferences.lastCmsPoll = System.currentTimeMillis() }, rxErrorHandler)
                .autoDispose(this)
        } else if (System.currentTimeMillis() - preferences.lastCmsPoll > 1000 * 60) {
            // This isn't the first run, get what has changed since our last run
            val sinceDate = Instant.ofEpochMilli(preferences.lastCmsPoll)
            // This branch runs only when more than 60,000 ms have passed since the last poll;
            // sooner calls do nothing. Errors are only logged here.
            taxonomyUpdater.fetchUpdates(sinceDate)
                .subscribeBy(onError = { e ->
                    Log.e(
                        "cm.background",
                        "Error updating content or taxonomy: " + e.javaClass.simpleName + ": " + e.message
                    )
                })
                .autoDispose(this)
        }
    }

    /**
     * Stops any running fetch registered through autoDispose.
     */
    override fun onNoUpdate() {
        disposeSubscriptions()
    }

    /**
     * Exposes the composite to the extension helpers that add and dispose subscriptions.
     */
    override val subscriptions: CompositeDisposable get() = disposables
}
