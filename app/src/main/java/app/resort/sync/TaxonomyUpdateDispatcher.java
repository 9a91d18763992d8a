/*
 * RxJava function that turns one TaxonomyUpdate notice into a Completable, which re-fetches that
 * taxonomy by its tid and stores it. The update type's ordinal chooses two things: the mapper
 * handed to taxonomyApiClient.fetchTaxonomyById, and the consumer that saves a successful result.
 * Every branch then sends errors to the shared errorHandler and calls ignoreElement, so
 * subscribers see only completion or failure. Ordinal 8 also waits for the stored payment types
 * and merges them in before saving.
 */
package app.resort.sync;

import com.elvavio.normerex.domain.model.TaxonomyType;
import com.elvavio.normerex.domain.model.taxonomy.TaxonomyUpdate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaxonomyUpdateDispatcher<T, R> implements io.reactivex.functions.Function {
    /**
     * Shared source of the API client, persisters, error handler and mappers used by every branch.
     */
    public final TaxonomyRepository repository;

    public TaxonomyUpdateDispatcher(TaxonomyRepository taxonomyRepository) {
        this.repository = taxonomyRepository;
    }

    @Override
    public Object apply(Object obj) {
        TaxonomyUpdate taxonomyUpdate = (TaxonomyUpdate) obj;
        Intrinsics.checkNotNullParameter(taxonomyUpdate, "it");
        TaxonomyRepository taxonomyRepository;
        // Branching on the ordinal ties each case to the declaration order of the TaxonomyType
        // constants; inserting or reordering constants sends updates to the wrong mapper and
        // persister without any error.
        switch (taxonomyUpdate.getType().ordinal()) {
            case 0:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                // Example: an update with ordinal 0 fetches its tid mapped by ResortEntityMapper,
                // saves a Success result through UpdateCase0Persister, and completes. doOnError
                // only observes the error, so a failure still reaches the subscriber after
                // errorHandler runs.
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), ResortEntityMapper.INSTANCE).doOnSuccess(new UpdateCase0Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 1:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), TaxonomyEntityMapper.INSTANCE).doOnSuccess(new UpdateCase1Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 2:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), ApiDetailMapper.INSTANCE).doOnSuccess(new UpdateCase2Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 3:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                // Mappers that need the repository's taxonomyMapper are built per update; the
                // mappers that need no state are shared INSTANCE objects.
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), new TaxonomyMapperBinding(taxonomyRepository)).doOnSuccess(new UpdateCase3Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 4:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), TaxonomyDetailMapper.INSTANCE).doOnSuccess(new UpdateCase4Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 5:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), new TaxonomyMapperBinding2(taxonomyRepository)).doOnSuccess(new UpdateCase5Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 6:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), ApiSummaryMapper.INSTANCE).doOnSuccess(new UpdateCase6Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 7:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), TaxonomyCodeMapper.INSTANCE).doOnSuccess(new UpdateCase7Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 8:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                // Zips the fetched taxonomy with the persisted payment types
                io.reactivex.Single fetched = taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), new TaxonomyDetailLookup(taxonomyRepository));
                // Payment types come from persistedTaxonomyProvider.observeItems for PAYMENT_TYPE,
                // with each emission mapped by ListToEventMapper.
                io.reactivex.Observable paymentTypes = taxonomyRepository.persistedTaxonomyProvider.observeItems(TaxonomyType.PAYMENT_TYPE).map(ListToEventMapper.INSTANCE);
                // Only the first emission is used; if the stream completes without one, the Single
                // fails with NoSuchElementException and the update errors.
                io.reactivex.Single firstPaymentTypes = paymentTypes.firstOrError();
                Intrinsics.checkNotNullExpressionValue(firstPaymentTypes, "Single.fromObservable(\n \u2026      }\n                )");
                // zip subscribes to both sources and calls ListMergeCombiner once each has a
                // value; if either source fails, the zip fails and nothing is saved.
                io.reactivex.Single zipped = io.reactivex.Single.zip(fetched, firstPaymentTypes, new ListMergeCombiner());
                Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
                // The combined value is saved by ResortUpdateConsumer instead of a per-case
                // persister.
                return zipped.doOnSuccess(new ResortUpdateConsumer(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 9:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                // Ordinals 9 and 10 hand their results to TaxonomySaveConsumer and
                // TaxonomyEventConsumer respectively, instead of to an UpdateCase persister.
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), new TaxonomyMapperBinding3(taxonomyRepository)).doOnSuccess(new TaxonomySaveConsumer(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 10:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), ScheduleTypeMapper.INSTANCE).doOnSuccess(new TaxonomyEventConsumer(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 11:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), new TaxonomyLocationMapper(taxonomyRepository)).doOnSuccess(new UpdateCase11Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            case 12:
                taxonomyRepository = this.repository;
                taxonomyUpdate.getTid();
                return taxonomyRepository.taxonomyApiClient.fetchTaxonomyById(taxonomyUpdate.getTid(), ApiStatusMapper.INSTANCE).doOnSuccess(new UpdateCase12Persister(taxonomyRepository)).doOnError(taxonomyRepository.errorHandler).ignoreElement();
            default:
                // Reached only for an ordinal above 12, meaning a TaxonomyType constant that has
                // no branch here; apply then throws NoWhenBranchMatchedException directly instead
                // of returning a Completable.
                throw new NoWhenBranchMatchedException();
        }
    }
}
