package app.resort.sync

import app.network.api.TaxonomyApi
import app.resort.data.ViewState
import app.taxonomy.TaxonomyUpdateMapper
import com.elvavio.normerex.domain.model.taxonomy.TaxonomyUpdate
import app.trip.sync.AuthHeaderProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant

/**
 * Asks the CMS for the taxonomies modified since the last poll (written from its callers:
 * ResortSyncTask.fetchUpdates and TaxonomyViewModel.stateSubject) and stores each of them. Its
 * state shows loading while the request runs.
 */
class TaxonomyUpdater(
    private val taxonomyApi: TaxonomyApi,
    private val networkParameters: AuthHeaderProvider,
    private val taxonomyRepository: TaxonomyRepository
) {
    val stateSubject = BehaviorSubject.create<ViewState>().apply {
        onNext(ViewState.LoadingState(false))
    }

    fun fetchUpdates(sinceDate: Instant): Completable =
        taxonomyApi.getTaxonomiesModified(networkParameters.acceptLanguage(), sinceDate)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { stateSubject.onNext(ViewState.LoadingState(true)) }
            .doFinally { stateSubject.onNext(ViewState.LoadingState(false)) }
            .flattenAsObservable { result -> result.response()?.body().orEmpty() }
            .flatMapCompletable { update ->
                // Each known update is fetched by id and stored by TaxonomyUpdateDispatcher; an
                // update of an unknown vocabulary is skipped.
                TaxonomyUpdateMapper.INSTANCE.invoke(update)
                    ?.let { TaxonomyUpdateDispatcher<TaxonomyUpdate, Completable>(taxonomyRepository).apply(it) as Completable }
                    ?: Completable.complete()
            }
}
