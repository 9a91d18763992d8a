/*
 * Serves resort data as RxJava streams, reading stored content first and falling back to network
 * calls through networkClient when the store holds nothing. Golden questions and single resorts
 * follow that store-then-network path, and golden questions are then joined with stored traits and
 * wait for their images to be prefetched. Ephemeral content, timeslots and weather come straight
 * from the network, and weather is paired with time-of-day changes. Resort sync and image refresh
 * report through stateSubject, the view state shared with the helper objects that receive this
 * repository.
 */
package app.resort.data

import com.elvavio.normerex.domain.model.GoldenQuestions
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.NotificationEphemeralContent
import com.elvavio.normerex.domain.model.SellaRex
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.domain.model.WeatherWithTemperatures
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import com.elvavio.normerex.domain.model.taxonomy.Trait
import app.cms.model.CmsNotificationContent
import app.cms.link.CmsResort
import app.resort.summary.PersistedContentSerialized
import app.resort.summary.PersistedResortSerialized
import app.resort.summary.PersistedTaxonomySerialized
import app.resort.sync.SyleNorToConsolidate
import app.cms.model.CmsSellaRex
import app.cms.model.Timeslot2
import app.weather.Weather2
import com.google.gson.JsonObject
import app.network.client.Resource
import app.image.core.ImageLoader
import app.content.dao.ContentRepository2 as ContentPersister
import app.content.dao.SellaRexMapper as GoldenQuestionContentMapper
import app.content.dao.ContentRepository3 as PersistedContentProvider
import app.content.dao.TaxonomyRepository2 as PersistedTaxonomyProvider
import app.content.dao.SyleNorMapper as ResortContentMapper
import app.resort.map.NotificationContentMapper as EphemeralContentMapper
import app.resort.map.ResortCmsMapper as EphemeralContentResponseHandler
import app.resort.map.GoldenQuestionsMapper
import app.resort.map.ResortImageLoader as GoldenQuestionsResponseHandler
import app.resort.map.ResortRepository as ResortNetworkClient
import app.resort.map.ResortDetailsMapper as ResortResponseHandler
import app.resort.map.TimeslotsResultMapper as TimeslotsMapper
import app.resort.map.TimeslotMapper as TimeslotsResponseHandler
import app.resort.map.ResultWeatherFilter as WeatherMapper
import app.resort.map.WeatherTemperaturesMapper as WeatherResponseHandler
import app.resort.data.ResortTraitMapper as TraitsMapper
import app.resort.data.ResultMerger as ResortZipper
import app.taxonomy.TaxonomyRepository
import app.time.DayProvider
import app.time.TimeOfDay
import app.time.TimeProvider
import app.state.rx.SubscriptionsProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class ResortRepository(
    val imagePrefetcher: ImageLoader,
    val networkClient: ResortNetworkClient,
    private val taxonomyClient: TaxonomyRepository,
    val persister: ContentPersister,
    val provider: PersistedContentProvider,
    private val currentDateProvider: DayProvider,
    private val timeProvider: TimeProvider,
    private val persistedTaxonomyProvider: PersistedTaxonomyProvider
) : SubscriptionsProvider {
    /**
     * BehaviorSubject replays its latest value to each new subscriber, so seeding
     * LoadingState(false) gives observers an idle state before any fetch has started.
     */
    val stateSubject = BehaviorSubject.create<ViewState>().apply {
        onNext(ViewState.LoadingState(false))
    }

    override val subscriptions = CompositeDisposable()

    /**
     * Emits the golden questions of a resort, then enriches them with trait names and prefetches
     * their images before wrapping them in GoldenQuestions.
     */
    fun goldenQuestions(resortId: String): Observable<GoldenQuestions> {
        return provider.contentDao
            .observeContentList(resortId, ContentType.GOLDEN_QUESTION)
            .map(GoldenQuestionContentMapper<List<PersistedContentSerialized>, List<SellaRex>>(provider))
            .toObservable()
            .flatMap { questions ->
                if (questions.isNotEmpty()) {
                    // Stored questions are used as they are and no network request is made.
                    Observable.just(questions)
                } else {
                    // Nothing is stored, so the questions are fetched; a missing result or missing
                    // data becomes an empty list through orEmpty, and that list, empty or not,
                    // still goes through saveContents and on down the chain.
                    networkClient.networkCaller
                        .fetchListMapped<CmsSellaRex, SellaRex>(
                            "cm.resort",
                            networkClient.resortApi.getGoldenQuestions(
                                networkClient.networkParameters.acceptLanguage(),
                                resortId
                            ),
                            GoldenQuestionsResponseHandler(networkClient, resortId)
                        )
                        .map(GoldenQuestionsMapper<Resource<List<SellaRex>>, Resource<GoldenQuestions>>(networkClient))
                        .map { it.data?.questions.orEmpty() }
                        .doOnNext { persister.saveContents(it) }
                }
            }
            .flatMap { questionsToConsolidate ->
                val traitIds = questionsToConsolidate.map { question ->
                    question.taxoRef.tid
                }
                // Only the first emission of the trait query is used, and an empty query stream
                // ends in an error; the traits are then joined onto the questions by taxonomy id.
                persistedTaxonomyProvider.taxonomyDao
                    .observeItems(traitIds).firstOrError()
                    .toObservable()
                    .map(TraitsMapper<List<PersistedTaxonomySerialized>, List<Trait>>(persistedTaxonomyProvider))
                    .map(TraitQuestionJoiner(questionsToConsolidate))
            }
            .flatMap { questions ->
                if (questions.isNotEmpty()) {
                    // Questions without an image are left out of prefetching but stay in the
                    // emitted list.
                    val images = questions
                        .mapNotNull { gq ->
                            gq.image
                        }
                    // The value of each fetchImages emission is ignored, and the same
                    // GoldenQuestions is emitted once for every emission of that stream.
                    imagePrefetcher
                        .fetchImages(images)
                        .map {
                            GoldenQuestions(questions)
                        }
                } else {
                    // With no questions there is nothing to prefetch, so the empty result is
                    // emitted at once.
                    Observable.just(GoldenQuestions(questions))
                }
            }
    }

    /**
     * Fetches one content item by id and maps it into NotificationEphemeralContent; it is the only
     * request in this class that passes the authorization header.
     */
    fun ephemeralContent(resortId: String, contentId: String): Observable<Resource<NotificationEphemeralContent>> {
        return networkClient.networkCaller
            .fetchMapped<JsonObject, CmsNotificationContent>(
                "cm.resort",
                networkClient.resortApi.getContentById(
                    resortId,
                    contentId,
                    networkClient.networkParameters.acceptLanguage(),
                    networkClient.networkParameters.authorizationHeader()
                ),
                EphemeralContentResponseHandler(networkClient)
            )
            .map(EphemeralContentMapper<Resource<CmsNotificationContent>, Resource<NotificationEphemeralContent>>(networkClient))
    }

    /**
     * Fetches every resort with the payment types and stores them: resorts no longer delivered
     * are removed with their images, new ones are added. Any result ends the loading state.
     */
    fun fetchResorts(): Completable {
        // This runs when fetchResorts is called, not on subscription, so the loading state turns
        // true even if the returned Completable is never subscribed.
        stateSubject.onNext(ViewState.LoadingState(true))
        // zip pairs the n-th resort response with the n-th payment-type response, so ListMerger
        // runs only once both have emitted; the merged value goes to ResortSyncConsumer, an error
        // goes to ResortErrorConsumer, and ignoreElements leaves the caller only completion or
        // error.
        return Observable.zip(
            networkClient.networkCaller
                .fetchListMapped<CmsResort, SyleNorToConsolidate>(
                    "cm.resort",
                    networkClient.resortApi.getResorts(networkClient.networkParameters.acceptLanguage()).toObservable(),
                    ResortResponseHandler(networkClient)
                ),
            taxonomyClient.fetchPaymentTypes().toObservable(),
            ListMerger<Resource<List<SyleNorToConsolidate>>, Resource<List<PaymentType>>, Resource<List<SyleNor>>>()
        )
            .doOnNext(ResortSyncConsumer<Resource<List<SyleNor>>>(this))
            .doOnError(ResortErrorConsumer<Throwable>(this))
            .ignoreElements()
    }

    /**
     * Prefetches the images of the stored resorts. Each emission is the share done so far, from
     * 0 to 1, also published as the progress state.
     */
    fun refreshResorts(): Observable<ViewState.Progress> {
        // Stored resorts are mapped to one flat image list, ListAverager turns that list into
        // progress emissions, scan folds them through DoubleSumReducer, and ResetFlagAction runs
        // on completion, error or disposal.
        return provider.resortDao
            .observeAll()
            .map(ResortContentMapper<List<PersistedResortSerialized>, List<SyleNor>>(provider))
            .map { resorts -> resorts.flatMap { persister.getResortImages(it) } }
            .toObservable()
            .flatMap(ListAverager<List<Image>, Observable<ViewState.Progress>>(this))
            .scan(DoubleSumReducer<ViewState.Progress, ViewState.Progress, ViewState.Progress>(this))
            .doFinally(ResetFlagAction(this))
    }

    /**
     * Emits one resort: a stored entry is used with payment types rebuilt from stored taxonomy,
     * otherwise the resort and the payment types are fetched and combined.
     */
    fun resort(resortId: String): Observable<Resource<SyleNor>> {
        return provider.resortDao
            .findById(resortId)
            .map(ResortContentMapper<List<PersistedResortSerialized>, List<SyleNor>>(provider))
            .toObservable()
            .flatMap {
                // findById goes through the list mapper, so an empty list means the resort is not
                // stored and the first element is used otherwise.
                val detail = it.firstOrNull()
                if (detail == null) {
                    // Single.fromObservable takes the single item of the stream; an empty or
                    // multi-item stream signals an error, which is printed and passed on.
                    val resortResult = Single.fromObservable(
                        networkClient.networkCaller
                            .fetchMapped<CmsResort, SyleNorToConsolidate>(
                                "cm.resort",
                                networkClient.resortApi
                                    .getResort(networkClient.networkParameters.acceptLanguage(), resortId)
                                    .toObservable(),
                                ResortResponseHandler(networkClient)
                            )
                            .doOnError { error -> error.printStackTrace() }
                    ).doOnError { error -> error.printStackTrace() }
                    // ResortZipper runs only if both requests emit; an error in either ends this
                    // stream with that error.
                    Single.zip(
                        resortResult,
                        taxonomyClient.fetchPaymentTypes(),
                        ResortZipper<Resource<SyleNorToConsolidate>, Resource<List<PaymentType>>, Resource<SyleNor>>()
                    ).toObservable()
                } else {
                    // The resort's payment types are replaced by the stored PAYMENT_TYPE items
                    // whose taxonomyId appears in its list; for ids [3, 7], only stored items 3
                    // and 7 are kept, and an id with no stored item drops out.
                    val paymentTypeIds = detail.availablePaymentTypes
                        .map { pt -> pt.taxonomyId }
                    // The result follows the order of the stored taxonomy items, not the order of
                    // the resort's id list.
                    val paymentTypes = persistedTaxonomyProvider
                        .loadItems<TaxonomyType, PaymentType>(TaxonomyType.PAYMENT_TYPE)
                        .filter { taxonomy ->
                            paymentTypeIds.contains((taxonomy as PaymentType).taxonomyId)
                        }
                    // Stored data is always wrapped as Success, so this branch never reports an
                    // error.
                    Observable.just(
                        Resource.Success(detail.copy(availablePaymentTypes = paymentTypes as List<PaymentType>))
                    )
                }
            }
    }

    /**
     * Fetches the timeslots of one activity from the network and wraps the list in Timeslots.
     */
    fun timeslots(resortId: String, activityId: String): Observable<Resource<Timeslots>> {
        return networkClient.networkCaller
            .fetchListMapped<Timeslot2, Timeslot>(
                "cm.resort",
                networkClient.resortApi.getTimeslotsSimple(
                    resortId,
                    activityId,
                    networkClient.networkParameters.acceptLanguage()
                ),
                TimeslotsResponseHandler()
            )
            .map(TimeslotsMapper<Resource<List<Timeslot>>, Resource<Timeslots>>())
    }

    /**
     * zipWith pairs the n-th weather result with the n-th time-of-day emission, so once a weather
     * result has been used, later time-of-day changes emit nothing unless the weather stream emits
     * again.
     */
    fun weather(resortId: String): Observable<Resource<Weather>> {
        return networkClient.networkCaller
            .fetchMapped<Weather2, WeatherWithTemperatures>(
                "cm.resort",
                networkClient.resortApi.getWeather(networkClient.networkParameters.acceptLanguage(), resortId),
                WeatherResponseHandler()
            )
            .map(WeatherMapper<Resource<WeatherWithTemperatures>, Resource<WeatherWithTemperatures>>())
            .zipWith(timeProvider.timeOfDayChanges(), WeatherCombiner())
    }

    /**
     * Chooses the temperature for the current part of the day and keeps the weatherCode; for
     * example, AFTERNOON yields afternoonTemperature.
     */
    internal class WeatherCombiner : BiFunction<Resource<WeatherWithTemperatures>, TimeOfDay, Resource<Weather>> {
        override fun apply(resource: Resource<WeatherWithTemperatures>, timeOfDay: TimeOfDay): Resource<Weather> {
            return if (resource is Resource.Success) {
                val temperatures = resource.data
                val temperature = when (timeOfDay) {
                    TimeOfDay.MORNING -> temperatures.morningTemperature
                    TimeOfDay.AFTERNOON -> temperatures.afternoonTemperature
                    TimeOfDay.NIGHT -> temperatures.nightTemperature
                    // EVENING has no temperature of its own and uses the night value.
                    TimeOfDay.EVENING -> temperatures.nightTemperature
                }
                Resource.Success(
                    Weather(
                        weatherCode = temperatures.weatherCode,
                        temperature = temperature
                    )
                )
            } else {
                // Anything that is not Success is cast to Resource.Error, and only its error is
                // carried over, retyped to Weather.
                Resource.Error<Weather>((resource as Resource.Error).error)
            }
        }
    }
}
