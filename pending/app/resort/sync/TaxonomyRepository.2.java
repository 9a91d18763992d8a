package app.resort.sync;

import app.content.dao.ContentPersister;
import app.content.dao.PersistedTaxonomyProvider;
import app.content.dao.TaxonomyPersister;
import app.resort.data.ResortMapper;
import app.resort.data.ViewState;
import app.state.rx.SubscriptionsProvider;
import app.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what every taxonomy update branch needs. The dispatcher, mappers and persisters reach all
 * of it through these public fields.
 */
public final class TaxonomyRepository implements SubscriptionsProvider {
    public final ContentPersister persister;
    public final PersistedTaxonomyProvider persistedTaxonomyProvider;
    public final ResortMapper resortMapper;
    public final TaxonomyMapper taxonomyMapper;
    public final TaxonomyPersister taxonomyPersister;
    public final q2.b.v.e<Throwable> errorHandler;
    public final TaxonomyApiClient taxonomyApiClient;
    public final q2.b.b0.a<ViewState> viewState;
    public final q2.b.t.b subscriptions;

    @Override
    public q2.b.t.b getSubscriptions() {
        return subscriptions;
    }

    /**
     * All six arguments are checked before any field is assigned. Each repository gets its own
     * viewState and subscriptions.
     */
    public TaxonomyRepository(TaxonomyApiClient taxonomyApiClient, ContentPersister persister, TaxonomyPersister taxonomyPersister, ResortMapper resortMapper, TaxonomyMapper taxonomyMapper, PersistedTaxonomyProvider persistedTaxonomyProvider) {
        Intrinsics.e(taxonomyApiClient, "taxonomyApiClient");
        Intrinsics.e(persister, "persister");
        Intrinsics.e(taxonomyPersister, "taxonomyPersister");
        Intrinsics.e(resortMapper, "resortMapper");
        Intrinsics.e(taxonomyMapper, "taxonomyMapper");
        Intrinsics.e(persistedTaxonomyProvider, "persistedTaxonomyProvider");
        this.taxonomyApiClient = taxonomyApiClient;
        this.persister = persister;
        this.taxonomyPersister = taxonomyPersister;
        this.resortMapper = resortMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.persistedTaxonomyProvider = persistedTaxonomyProvider;
        q2.b.b0.a<ViewState> subject = new q2.b.b0.a<>();
        Intrinsics.d(subject, "BehaviorSubject.create()");
        this.viewState = subject;
        this.subscriptions = new q2.b.t.b();
        // Starts at Loading(false), the same value that ResetStateAction and ResetStateOnError
        // later set.
        this.viewState.m(new ViewState.Loading(false));
        // Every dispatcher branch sends its failures to this one shared logger.
        this.errorHandler = TaxonomyErrorLogger.INSTANCE;
    }
}
