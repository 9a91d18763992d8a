/*
 * Feeds one LiveData of ViewState from two streams: the repository's state and the taxonomy
 * updater's state. Both subscriptions start when the view model is built and deliver on the
 * Android main thread, so setValue is legal. Whichever stream emitted last sets the current value.
 * Both are disposed in onCleared.
 */
package app.client.main.ui.common.taxonomy

import androidx.lifecycle.LiveData
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.resort.data.ViewState
import app.resort.sync.TaxonomyUpdater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class TaxonomyViewModel(
    private val repository: ResortRepository,
    private val taxonomyUpdater: TaxonomyUpdater,
    private val preferences: AppPreferences
) : ViewModel() {
    private val mutableTaxonomy = MutableLiveData<ViewState>()
    val taxonomy: LiveData<ViewState> = mutableTaxonomy

    private val repositorySubscription = repository.stateSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
           mutableTaxonomy.setValue(it)
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())

    private val taxonomySubscription = taxonomyUpdater.stateSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Updater states are dropped while no CMS poll time is recorded (zero), so until then
            // only repository states reach the UI.
            if (preferences.getLastCmsPoll() != 0L) {
                mutableTaxonomy.setValue(it)
            }
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the subjects from holding this view model and calling setValue after it
        // is cleared.
        repositorySubscription.dispose()
        taxonomySubscription.dispose()
    }
}
