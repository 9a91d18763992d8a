package app.resort.sync;

import app.content.dao.ContentPersister;
import app.content.dao.PersistedTaxonomyProvider;
import app.content.dao.TaxonomyPersister;
import app.content.dao.TaxonomyProvider;
import app.resort.data.ResortMapper;
import app.resort.data.ViewState;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;
import app.resort.map.ResortRepository;
import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.state.rx.SubscriptionsProvider;
import app.taxonomy.TaxonomyMapper;
import com.elvavio.normerex.domain.model.TaxonomyType;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds what every taxonomy update branch needs. The dispatcher, mappers and persisters reach all
 * of it through these public fields.
 */
public final class TaxonomyRepository implements SubscriptionsProvider {
    public TaxonomyProvider taxonomyProvider;

    /**
     * The int id becomes its decimal string before the dao lookup, so 42 becomes "42".
     * PaymentType.class is passed whatever id is asked for, and the returned stream is typed
     * PaymentType.
     */
    public final q2.b.e<PaymentType> findTaxonomy(int taxonomyId) {
        // Copied into a final local so the anonymous mapper below can reach the provider.
        final TaxonomyProvider provider = this.taxonomyProvider;
        String id = String.valueOf(taxonomyId);
        q2.b.e found = provider.taxonomyDao.findById(id).b(new io.reactivex.functions.Function() {
            @Override
            public Object a(Object obj) {
                PersistedTaxonomySerialized it = (PersistedTaxonomySerialized) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return (TaxonomyKeyed) provider.gson.e(it.data, PaymentType.class);
            }
        });
        Intrinsics.checkNotNullExpressionValue(found, "taxonomyDao.findById(id)\u2026 D::class.java)\n        }");
        return found;
    }

    public TaxonomyRepository(TaxonomyPersister taxonomyPersister, TaxonomyProvider taxonomyProvider, TaxonomyApiClient taxonomyApiClient, ResortRepository resortApiClient) {
        Intrinsics.checkNotNullParameter(taxonomyPersister, "taxonomyPersister");
        Intrinsics.checkNotNullParameter(taxonomyProvider, "taxonomyProvider");
        Intrinsics.checkNotNullParameter(taxonomyApiClient, "taxonomyApiClient");
        Intrinsics.checkNotNullParameter(resortApiClient, "resortApiClient");
        this.taxonomyPersister = taxonomyPersister;
        this.taxonomyProvider = taxonomyProvider;
        this.taxonomyApiClient = taxonomyApiClient;
        this.resortApiClient = resortApiClient;
    }

    /**
     * Same as taxonomiesOfType with the type fixed to LIVE_REQUEST_CATEGORY.
     */
    public final io.reactivex.Observable<List<LiveRequestCategory>> liveRequestCategories() {
        return this.taxonomyProvider.observeItems(TaxonomyType.LIVE_REQUEST_CATEGORY);
    }

    public final TaxonomyPersister taxonomyPersister;
    public final TaxonomyApiClient taxonomyApiClient;
    public ResortRepository resortApiClient;

    /**
     * The caller chooses D, and it is not checked against type. Because of erasure, a mismatch
     * only shows up as a ClassCastException when an element is used as D.
     */
    public final <D extends TaxonomyKeyed> io.reactivex.Observable<List<D>> taxonomiesOfType(TaxonomyType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.taxonomyProvider.observeItems(type);
    }

    public ContentPersister persister;
    public PersistedTaxonomyProvider persistedTaxonomyProvider;
    public ResortMapper resortMapper;
    public TaxonomyMapper taxonomyMapper;
    public final io.reactivex.functions.Consumer<Throwable> errorHandler;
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
        Intrinsics.checkNotNullParameter(taxonomyApiClient, "taxonomyApiClient");
        Intrinsics.checkNotNullParameter(persister, "persister");
        Intrinsics.checkNotNullParameter(taxonomyPersister, "taxonomyPersister");
        Intrinsics.checkNotNullParameter(resortMapper, "resortMapper");
        Intrinsics.checkNotNullParameter(taxonomyMapper, "taxonomyMapper");
        Intrinsics.checkNotNullParameter(persistedTaxonomyProvider, "persistedTaxonomyProvider");
        this.taxonomyApiClient = taxonomyApiClient;
        this.persister = persister;
        this.taxonomyPersister = taxonomyPersister;
        this.resortMapper = resortMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.persistedTaxonomyProvider = persistedTaxonomyProvider;
    }

    // Both constructors give each repository its own viewState and subscriptions.
    {
        q2.b.b0.a<ViewState> subject = new q2.b.b0.a<>();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create()");
        this.viewState = subject;
        this.subscriptions = new q2.b.t.b();
        // Starts at Loading(false), the same value that ResetStateAction and ResetStateOnError
        // later set.
        this.viewState.m(new ViewState.Loading(false));
        // Every dispatcher branch sends its failures to this one shared logger.
        this.errorHandler = TaxonomyErrorLogger.INSTANCE;
    }
}
