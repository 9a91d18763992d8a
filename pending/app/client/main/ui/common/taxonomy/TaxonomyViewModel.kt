package app.client.main.ui.common.taxonomy

import androidx.lifecycle.LiveData
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.resort.data.ViewState
import app.resort.sync.TaxonomyRepository2
import p2.o.q
import p2.o.z
import q2.b.s.a.a

class TaxonomyViewModel(
    private val repository: ResortRepository,
    private val taxonomyUpdater: TaxonomyRepository2,
    private val preferences: AppPreferences
) : z() {
    /**
     * Both streams below write into this one LiveData, so whichever emits last decides the shown
     * state.
     */
    private val mutableTaxonomy = q<ViewState>()
    val taxonomy: LiveData<ViewState> = mutableTaxonomy

    private val repositorySubscription = repository.stateSubject
        .w(a.a())
        .B({
           mutableTaxonomy.j(it)
        }, q2.b.w.b.a.e_3, q2.b.w.b.a.c, q2.b.w.b.a.d)

    private val taxonomySubscription = taxonomyUpdater.stateSubject
        .w(a.a())
        .B({
            // Updater states are dropped until a CMS poll time is stored. While it reads 0, only
            // the repository feeds taxonomy.
            if (preferences.getLastCmsPoll() != 0L) {
                mutableTaxonomy.j(it)
            }
        }, q2.b.w.b.a.e_3, q2.b.w.b.a.c, q2.b.w.b.a.d)

    override fun onCleared() {
        super.onCleared()
        repositorySubscription.e()
        taxonomySubscription.e()
    }
}
