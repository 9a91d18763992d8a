package app.resort.data

import com.elvavio.normerex.domain.model.GoldenQuestions
import com.elvavio.normerex.domain.model.NotificationEphemeralContent
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.Timeslots
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.domain.model.WeatherWithTemperatures
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import app.network.client.Resource
import app.image.core.ImageLoader
import app.core.main.data.local.ContentPersister
import app.core.main.data.local.GoldenQuestionContentMapper
import app.core.main.data.local.PersistedContentProvider
import app.core.main.data.local.PersistedTaxonomyProvider
import app.core.main.data.local.ResortContentMapper
import app.core.main.data.resort.remote.EphemeralContentMapper
import app.core.main.data.resort.remote.EphemeralContentResponseHandler
import app.resort.map.GoldenQuestionsMapper
import app.core.main.data.resort.remote.GoldenQuestionsResponseHandler
import app.core.main.data.resort.remote.ResortNetworkClient
import app.core.main.data.resort.remote.ResortResponseHandler
import app.core.main.data.resort.remote.TimeslotsMapper
import app.core.main.data.resort.remote.TimeslotsResponseHandler
import app.core.main.data.resort.remote.WeatherMapper
import app.core.main.data.resort.remote.WeatherResponseHandler
import app.taxonomy.TaxonomyRepository
import app.time.DayProvider
import app.time.TimeOfDay
import app.time.TimeProvider
import app.state.rx.SubscriptionsProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class ResortRepository(
    private val imagePrefetcher: ImageLoader,
    private val networkClient: ResortNetworkClient,
    private val taxonomyClient: TaxonomyRepository,
    private val persister: ContentPersister,
    private val provider: PersistedContentProvider,
    private val currentDateProvider: DayProvider,
    private val timeProvider: TimeProvider,
    private val persistedTaxonomyProvider: PersistedTaxonomyProvider
) : SubscriptionsProvider {
    private val stateSubject = BehaviorSubject.create<ViewState>().apply {
        onNext(ViewState.LoadingState(false))
    }

    override val subscriptions = CompositeDisposable()

    /**
     * Serves golden questions from the local store and falls back to the network only when none
     * are stored. Every path ends with trait icons joined in and images prefetched.
     */
    fun goldenQuestions(resortId: String): Observable<GoldenQuestions> {
        return provider.contentDao
            .getContentForResort(resortId, ContentType.GOLDEN_QUESTION)
            .map(GoldenQuestionContentMapper(provider))
            .toObservable()
            .flatMap { questions ->
                if (questions.isNotEmpty()) {
                    Observable.just(questions)
                } else {
                    // Nothing is stored for this resort, so fetch the questions and persist them.
                    // The next call is then served locally.
                    networkClient.networkCaller
                        .fetchDataList(
                            "cm.resort",
                            networkClient.resortApi.getGoldenQuestions(
                                networkClient.networkHeaders.languageHeader,
                                resortId
                            ),
                            GoldenQuestionsResponseHandler(networkClient, resortId)
                        )
                        .map(GoldenQuestionsMapper(networkClient))
                        .map { it.questions }
                        .doOnNext { persister.saveGoldenQuestions(resortId, it) }
                }
            }
            .flatMap { questionsToConsolidate ->
                val traitIds = questionsToConsolidate.map { question ->
                    question.taxoRef.tid
                }
                // Looks up the traits referenced by the questions and copies each trait's name and
                // text id onto its question as the icon fields.
                persistedTaxonomyProvider.taxonomyDao
                    .findByIds(traitIds)
                    .toObservable()
                    .map(TraitsMapper(persistedTaxonomyProvider))
                    .map(TraitQuestionJoiner(questionsToConsolidate))
            }
            .flatMap { questions ->
                if (questions.isNotEmpty()) {
                    // Questions without an image are left out of the prefetch. The result is
                    // emitted on each emission of the image fetch, so it waits for prefetching.
                    val images = questions
                        .mapNotNull { gq ->
                            gq.image
                        }
                    imagePrefetcher
                        .fetchImages(images)
                        .map {
                            GoldenQuestions(questions)
                        }
                } else {
                    // An empty list skips the image fetch and is emitted as it is.
                    Observable.just(GoldenQuestions(questions))
                }
            }
    }

    /**
     * This is the only call here that also sends the authorization header.
     */
    fun ephemeralContent(resortId: String, contentId: String): Observable<Resource<NotificationEphemeralContent>> {
        return networkClient.networkCaller
            .fetchDataFor(
                "cm.resort",
                networkClient.resortApi.getEphemeralContent(
                    resortId,
                    contentId,
                    networkClient.networkHeaders.languageHeader,
                    networkClient.networkHeaders.authorizationHeader
                ),
                EphemeralContentResponseHandler(networkClient)
            )
            .map(EphemeralContentMapper(networkClient))
    }

    /**
     * Uses the first stored resort if there is one. Otherwise it fetches the resort and joins in
     * payment types from the taxonomy client.
     */
    fun resort(resortId: String): Observable<Resource<SyleNor>> {
        return provider.resortDao
            .getResort(resortId)
            .map(ResortContentMapper(provider))
            .toObservable()
            .flatMap {
                val detail = it.firstOrNull()
                if (detail == null) {
                    // The network stream becomes a Single so it can be zipped with the
                    // payment-type Single below.
                    val resortResult = Single.fromObservable(
                        networkClient.networkCaller
                            .fetchDataFor(
                                "cm.resort",
                                networkClient.resortApi
                                    .resortGet(networkClient.networkHeaders.languageHeader, resortId)
                                    .toObservable(),
                                ResortResponseHandler(networkClient)
                            )
                            .doOnError { error -> error.printStackTrace() }
                    ).doOnError { error -> error.printStackTrace() }
                    Single.zip(
                        resortResult,
                        taxonomyClient.getPaymentTypes(),
                        ResortZipper()
                    ).toObservable()
                } else {
                    // Stored detail: keep only the persisted payment-type taxonomies whose ids the
                    // detail lists. For example, ids [2, 5] keep just those two entries, in
                    // taxonomy order.
                    val paymentTypeIds = detail.availablePaymentTypes
                        .map { pt -> pt.taxonomyId }
                    val paymentTypes = persistedTaxonomyProvider
                        .getTaxonomyByType(TaxonomyType.PAYMENT_TYPE)
                        .filter { taxonomy ->
                            paymentTypeIds.contains((taxonomy as PaymentType).taxonomyId)
                        }
                    Observable.just(
                        Resource.Success(detail.copy(availablePaymentTypes = paymentTypes as List<PaymentType>))
                    )
                }
            }
    }

    /**
     * Always read from the network. Nothing is read from or written to the local store.
     */
    fun timeslots(resortId: String, activityId: String): Observable<Resource<Timeslots>> {
        return networkClient.networkCaller
            .fetchDataList(
                "cm.resort",
                networkClient.resortApi.getTimeslots(
                    resortId,
                    activityId,
                    networkClient.networkHeaders.languageHeader
                ),
                TimeslotsResponseHandler
            )
            .map(TimeslotsMapper)
    }

    /**
     * zipWith pairs each weather emission with the next time-of-day emission, so a result appears
     * only once both have emitted.
     */
    fun weather(resortId: String): Observable<Resource<Weather>> {
        return networkClient.networkCaller
            .fetchDataFor(
                "cm.resort",
                networkClient.resortApi.getWeather(networkClient.networkHeaders.languageHeader, resortId),
                WeatherResponseHandler
            )
            .map(WeatherMapper)
            .zipWith(timeProvider.getTimeOfDay(), WeatherCombiner())
    }

    /**
     * Reduces the three daily temperatures to the one matching the current time of day.
     */
    internal class WeatherCombiner : BiFunction<Resource<WeatherWithTemperatures>, TimeOfDay, Resource<Weather>> {
        override fun apply(resource: Resource<WeatherWithTemperatures>, timeOfDay: TimeOfDay): Resource<Weather> {
            return if (resource is Resource.Success) {
                val temperatures = resource.data
                val temperature = when (timeOfDay) {
                    TimeOfDay.MORNING -> temperatures.morningTemperature
                    TimeOfDay.AFTERNOON -> temperatures.afternoonTemperature
                    TimeOfDay.NIGHT -> temperatures.nightTemperature
                    // NEVER has no temperature of its own and uses the night value.
                    TimeOfDay.NEVER -> temperatures.nightTemperature
                }
                Resource.Success(
                    Weather(
                        code = temperatures.weatherCode,
                        temperature = temperature
                    )
                )
            } else {
                // An error keeps its cause and carries no temperature.
                Resource.Error((resource as Resource.Error).error) as Resource<Weather>
            }
        }
    }
}
