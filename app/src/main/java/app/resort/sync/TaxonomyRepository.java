/*
 * Keeps taxonomy and resort data in step between the CMS client and the local DAOs. Two
 * constructors serve two roles: the four-argument one backs fetchTaxonomies and the taxonomy
 * reads, the six-argument one backs the resort-update consumers, and each leaves the other role's
 * non-final fields null. The reads return Rx streams over stored rows, and the instance
 * initializer gives both roles a seeded view state, a subscription container and an error logger.
 */
package app.resort.sync;

import app.content.dao.ContentRepository2;
import app.content.dao.TaxonomyRepository2;
import app.resort.data.SyleNorMapper;
import app.resort.data.ViewState;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;
import app.resort.map.PoiTypeParser;
import app.resort.map.ResortRepository;
import app.state.rx.SubscriptionsProvider;
import app.taxonomy.ActivityCategoryMapper;
import app.taxonomy.ActivityLevelMapper;
import app.taxonomy.GoCategoryMapper;
import app.taxonomy.OrderProductTagMapper;
import app.taxonomy.ResortServiceMapper;
import app.taxonomy.ScheduleTypeMapper;
import app.taxonomy.SkiStationMapper;
import app.taxonomy.TaxonomyMapper;
import app.taxonomy.TraitMapper;
import com.elvavio.normerex.domain.model.TaxonomyType;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TaxonomyRepository implements SubscriptionsProvider {
    public TaxonomyRepository2 taxonomyProvider;

    /**
     * Turns the id into its string key (42 becomes "42") and always deserializes the stored JSON
     * as PaymentType, so the id must name a payment-type row.
     */
    public final io.reactivex.Maybe<PaymentType> findTaxonomy(int taxonomyId) {
        // Captured into a final local so the mapper keeps this provider even if the public field
        // is reassigned later.
        final TaxonomyRepository2 provider = this.taxonomyProvider;
        String id = String.valueOf(taxonomyId);
        io.reactivex.Maybe found = provider.getTaxonomyDao().observeItem(id).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object obj) {
                PersistedTaxonomySerialized it = (PersistedTaxonomySerialized) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return (TaxonomyKeyed) provider.getGson().fromJson(it.data, PaymentType.class);
            }
        });
        Intrinsics.checkNotNullExpressionValue(found, "taxonomyDao.findById(id)\u2026 D::class.java)\n        }");
        return found;
    }

    /**
     * Sync-role constructor: it sets taxonomyProvider and resortApiClient, which findTaxonomy, the
     * observers and the POI_TYPE step read, and leaves persister, resortMapper, taxonomyMapper and
     * persistedTaxonomyProvider null.
     */
    public TaxonomyRepository(app.content.dao.TaxonomyRepository taxonomyPersister, TaxonomyRepository2 taxonomyProvider, app.taxonomy.TaxonomyRepository taxonomyApiClient, ResortRepository resortApiClient) {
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
     * Fetches the taxonomies of every type that has a mapper and stores each type's list in one
     * bulk insert. The types run one after another, and a failure stops the ones after it.
     */
    public final io.reactivex.Completable fetchTaxonomies() {
        app.taxonomy.TaxonomyRepository client = this.taxonomyApiClient;
        List<io.reactivex.Completable> steps = new ArrayList<>();
        // Payment types come from their own client call instead of fetchTaxonomyList, yet are
        // stored by the same TaxonomyListMapper.
        steps.add(client.fetchPaymentTypes().flatMapCompletable(new TaxonomyListMapper(this)));
        steps.add(fetchTaxonomyList(TaxonomyType.ACTIVITY_CATEGORY, new ActivityCategoryMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.ACTIVITY_LEVEL, new ActivityLevelMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.GO_CATEGORY, new GoCategoryMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.MENU_PRODUCT_TAG, new OrderProductTagMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.RESORT_SERVICE, new ResortServiceMapper(client)));
        // This ScheduleTypeMapper is app.taxonomy's, because its single-type import shadows the
        // same-package class of that name.
        steps.add(fetchTaxonomyList(TaxonomyType.SCHEDULE_TYPE, new ScheduleTypeMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.SKI_STATION, new SkiStationMapper(client)));
        steps.add(fetchTaxonomyList(TaxonomyType.TRAIT, new TraitMapper(client)));
        // POI types are parsed from resortApiClient, which only the four-argument constructor
        // sets.
        steps.add(fetchTaxonomyList(TaxonomyType.POI_TYPE, new PoiTypeParser(this.resortApiClient)));
        // LIVE_REQUEST_CATEGORY, which liveRequestCategories reads, has no step among these ten.
        return io.reactivex.Completable.concat(steps);
    }

    /**
     * One type's list from the CMS, mapped element by element and stored by TaxonomyListMapper.
     */
    private io.reactivex.Completable fetchTaxonomyList(TaxonomyType type, kotlin.jvm.functions.Function1 mapper) {
        app.taxonomy.TaxonomyRepository client = this.taxonomyApiClient;
        // The request carries the client's accept-language and the type's key string, and the
        // response is converted to an Observable because fetchListMapped takes one.
        io.reactivex.Observable observable = client.resortApi.getTaxonomies(client.networkParameters.acceptLanguage(), type.getType()).toObservable();
        return client.networkCaller.fetchListMapped("cm.taxonomy", observable, mapper).flatMapCompletable(new TaxonomyListMapper(this));
    }

    public final io.reactivex.Observable<List<LiveRequestCategory>> liveRequestCategories() {
        // Fixed-type shortcut for taxonomiesOfType that reads through taxonomyProvider, so it
        // needs an instance from the four-argument constructor.
        return this.taxonomyProvider.observeItems(TaxonomyType.LIVE_REQUEST_CATEGORY);
    }

    public final app.content.dao.TaxonomyRepository taxonomyPersister;
    public final app.taxonomy.TaxonomyRepository taxonomyApiClient;
    public ResortRepository resortApiClient;

    public final <D extends TaxonomyKeyed> io.reactivex.Observable<List<D>> taxonomiesOfType(TaxonomyType type) {
        // D is chosen by the caller and nothing here checks it against type, so a mismatch may
        // surface only as a ClassCastException when elements are used.
        Intrinsics.checkNotNullParameter(type, "type");
        return this.taxonomyProvider.observeItems(type);
    }

    /**
     * Resort-update fields, set only by the six-argument constructor and null otherwise;
     * ResortUpdateConsumer reads persister.
     */
    public ContentRepository2 persister;
    public TaxonomyRepository2 persistedTaxonomyProvider;
    public SyleNorMapper resortMapper;
    public TaxonomyMapper taxonomyMapper;
    public final io.reactivex.functions.Consumer<Throwable> errorHandler;
    /**
     * The BehaviorSubject replays its latest ViewState to each new subscriber, starting from the
     * LoadingState(false) pushed in the initializer.
     */
    public final io.reactivex.subjects.BehaviorSubject<ViewState> viewState;
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    @Override
    public io.reactivex.disposables.CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    /**
     * Resort-update constructor: it leaves taxonomyProvider and resortApiClient null, so
     * findTaxonomy, the observers and the POI_TYPE step need an instance built the other way.
     */
    public TaxonomyRepository(app.taxonomy.TaxonomyRepository taxonomyApiClient, ContentRepository2 persister, app.content.dao.TaxonomyRepository taxonomyPersister, SyleNorMapper resortMapper, TaxonomyMapper taxonomyMapper, TaxonomyRepository2 persistedTaxonomyProvider) {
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
        io.reactivex.subjects.BehaviorSubject<ViewState> subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create()");
        this.viewState = subject;
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
        // Seeding lets the first subscriber receive LoadingState(false) at once instead of waiting
        // for an emission.
        this.viewState.onNext(new ViewState.LoadingState(false));
        // Every instance shares the single TaxonomyErrorLogger rather than owning a handler.
        this.errorHandler = TaxonomyErrorLogger.INSTANCE;
    }
}
