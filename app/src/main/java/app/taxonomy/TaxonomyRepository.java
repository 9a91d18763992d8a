/*
 * Fetches taxonomy terms from the CMS and maps them to domain objects as RxJava Singles.
 * fetchPaymentTypes asks the resort API for the payment type vocabulary and maps each term through
 * PaymentTypeMapper. fetchTaxonomyById loads one term, picks its CMS model class from the term's
 * vid, and passes the parsed object to a caller-supplied mapper. Both send the accept-language
 * value from networkParameters, run through networkCaller under the cm.taxonomy tag, and attach a
 * logging error handler. The taxonomyMapper field also serves the standalone mapper classes that
 * read repository.taxonomyMapper.
 */
package app.taxonomy;

import app.cms.link.CmsResort;
import app.cms.model.CmsGoCategory;
import app.cms.model.ScheduleType2;
import app.cms.model2.CmsLiveRequestCategory;
import app.cms.model2.CmsLiveRequestType;
import app.cms.model2.CmsMenuProductTag;
import app.cms.model2.CmsPaymentType;
import app.cms.model2.CmsResortService;
import app.cms.model2.CmsTrait;
import app.cms.model3.CmsActivityCategory;
import app.cms.model3.CmsActivityLevel;
import app.cms.response.CmsPoiType;
import i.a.a.m.t.m.skistation.SkiStation2;
import app.network.api.ResortApi;
import app.network.api.TaxonomyApi;
import app.network.client.Resource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.TaxonomyType;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParseException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;

public final class TaxonomyRepository {
    /**
     * Runs both requests under the cm.taxonomy tag, using the mapper each method gives it.
     */
    public final NetworkFetcher networkCaller;
    /**
     * Supplies the accept-language value sent with both requests.
     */
    public final AuthHeaderProvider networkParameters;
    public final ResortApi resortApi;
    public final TaxonomyApi taxonomyApi;
    /**
     * Supplies the Gson and conversions for PaymentTypeMapper and for the mapper classes that take
     * this repository.
     */
    public final TaxonomyMapper taxonomyMapper;

    /**
     * An inner class, so it reads the enclosing repository's taxonomyMapper. It turns a JSON parse
     * failure into null rather than an error.
     */
    public final class PaymentTypeMapper extends Lambda<PaymentType> implements Function1<JsonElement, PaymentType> {
        @Override // kotlin.jvm.functions.Function1
        public PaymentType invoke(JsonElement element) {
            PaymentType tryOrNull;
            TaxonomyMapper mapper = TaxonomyRepository.this.taxonomyMapper;
            Intrinsics.checkNotNullExpressionValue(element, "it");
            Objects.requireNonNull(mapper);
            Intrinsics.checkNotNullParameter(element, "jsonElement");
            try {
                Object parsed = mapper.gson.fromJson(element, CmsPaymentType.class);
                CmsPaymentType cmsData = (CmsPaymentType) AppUtilsKt.wrap(CmsPaymentType.class).cast(parsed);
                // A JSON null fails this check. The exception is not a JsonParseException, so the
                // catch does not handle it.
                Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
                tryOrNull = AppUtilsKt.toPaymentType(cmsData);
            } catch (JsonParseException ignored) {
                tryOrNull = null;
            }
            return tryOrNull;
        }

        PaymentTypeMapper() {
            super(1);
        }
    }

    /**
     * Selects a CMS model class from the element's vid, parses the element with a fresh Gson, and
     * hands the result to the caller's mapper. Unlike the other mappers, an unknown vocabulary
     * throws here instead of returning null.
     */
    public final class TaxonomyByIdMapper extends Lambda<Object> implements Function1<JsonElement, Object> {
        /**
         * Receives whatever CMS class the vid selected, so it must accept that type.
         */
        public final Function1 mapper;

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(JsonElement element) {
            Intrinsics.checkNotNullParameter(element, "it");
            // A new default Gson is built on each call instead of reusing taxonomyMapper.gson.
            Gson gson = new Gson();
            Objects.requireNonNull(TaxonomyRepository.this);
            TaxonomyType.Companion companion = TaxonomyType.Companion;
            // The element must be a JSON object. A non-primitive vid fails the cast, and a missing
            // vid fails the null check below.
            JsonElement vidNode = element.getAsJsonObject().get("vid");
            Class cmsClass = null;
            JsonPrimitive vid = (JsonPrimitive) vidNode;
            Intrinsics.checkNotNullExpressionValue(vid, "this.asJsonObject.getAsJsonPrimitive(\"vid\")");
            String vidValue = vid.getAsString();
            Intrinsics.checkNotNullExpressionValue(vidValue, "this.asJsonObject.getAsJ\u2026Primitive(\"vid\").asString");
            // A null type leaves cmsClass null, which leads to the exception further down.
            TaxonomyType type = companion.fromString(vidValue);
            // The vocabulary id decides which CMS model the element is parsed into
            if (type != null) {
                // The cases follow TaxonomyType's declaration order. For example, ordinal 0 picks
                // CmsActivityCategory, 6 picks CmsPaymentType and 12 picks CmsTrait. Reordering
                // the enum changes this mapping, and any ordinal above 12 leaves cmsClass null.
                switch (type.ordinal()) {
                    case 0:
                        cmsClass = CmsActivityCategory.class;
                        break;
                    case 1:
                        cmsClass = CmsActivityLevel.class;
                        break;
                    case 2:
                        cmsClass = CmsGoCategory.class;
                        break;
                    case 3:
                        cmsClass = CmsLiveRequestCategory.class;
                        break;
                    case 4:
                        cmsClass = CmsLiveRequestType.class;
                        break;
                    case 5:
                        cmsClass = CmsMenuProductTag.class;
                        break;
                    case 6:
                        cmsClass = CmsPaymentType.class;
                        break;
                    case 7:
                        cmsClass = CmsPoiType.class;
                        break;
                    case 8:
                        cmsClass = CmsResort.class;
                        break;
                    case 9:
                        cmsClass = CmsResortService.class;
                        break;
                    case 10:
                        cmsClass = ScheduleType2.class;
                        break;
                    case 11:
                        cmsClass = SkiStation2.class;
                        break;
                    case 12:
                        cmsClass = CmsTrait.class;
                        break;
                }
            }
            // Covers both an unrecognised vid and an ordinal with no case. For example, a vid of
            // "x" that fromString rejects gives "Unknown taxonomy vocabulary id: x".
            if (cmsClass == null) {
                throw new JsonParseException("Unknown taxonomy vocabulary id: " + vidValue);
            }
            // fromJson returns an instance of cmsClass. When the vid resolves to ordinal 12, for
            // example, the mapper receives a CmsTrait.
            return this.mapper.invoke(gson.fromJson(element, cmsClass));
        }

        TaxonomyByIdMapper(Function1 mapper) {
            super(1);
            this.mapper = mapper;
        }
    }

    /**
     * Requests the payment type vocabulary from the resort API. Terms that fail to parse come out
     * of PaymentTypeMapper as null.
     */
    public final io.reactivex.Single<Resource<List<PaymentType>>> fetchPaymentTypes() {
        io.reactivex.Observable observable = this.resortApi.getTaxonomies(this.networkParameters.acceptLanguage(), TaxonomyType.PAYMENT_TYPE.getType()).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "resortApi.resortsTaxonom\u2026         ).toObservable()");
        // Single.fromObservable expects the fetcher's observable to emit exactly one item.
        // doOnError only logs, so subscribers still receive the error.
        Single single = Single.fromObservable(this.networkCaller.fetchListMapped("cm.taxonomy", observable, new PaymentTypeMapper())).doOnError(PaymentTypeErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(\n …Log.e(TAG, t.message!!) }");
        return single;
    }

    /**
     * Loads one term by id. The mapper's input is the CMS object chosen by the term's vid, and
     * NetworkType is not checked against it.
     */
    public final <NetworkType, DomainType> io.reactivex.Single<Resource<DomainType>> fetchTaxonomyById(String id, Function1<? super NetworkType, ? extends DomainType> mapper) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // This request uses the taxonomy API, while fetchPaymentTypes uses the resort API.
        io.reactivex.Observable observable = this.taxonomyApi.getTaxonomy(this.networkParameters.acceptLanguage(), id).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "taxonomyApi.getById(netw…eader, id).toObservable()");
        // TaxonomyByIdErrorHandler logs the message and stack trace, and the error still reaches
        // subscribers.
        Single single = Single.fromObservable(this.networkCaller.fetchMapped("cm.taxonomy", observable, new TaxonomyByIdMapper(mapper))).doOnError(TaxonomyByIdErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(\n …Log.e(TAG, t.message!!) }");
        return single;
    }

    /**
     * All five collaborators are required. A null argument throws before any field is assigned.
     */
    public TaxonomyRepository(TaxonomyApi taxonomyApi, ResortApi resortApi, AuthHeaderProvider networkParameters, TaxonomyMapper taxonomyMapper, NetworkFetcher networkCaller) {
        Intrinsics.checkNotNullParameter(taxonomyApi, "taxonomyApi");
        Intrinsics.checkNotNullParameter(resortApi, "resortApi");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(taxonomyMapper, "taxonomyMapper");
        Intrinsics.checkNotNullParameter(networkCaller, "networkCaller");
        this.taxonomyApi = taxonomyApi;
        this.resortApi = resortApi;
        this.networkParameters = networkParameters;
        this.taxonomyMapper = taxonomyMapper;
        this.networkCaller = networkCaller;
    }
}
