/*
 * Serves a resort's dress codes as a stream of Resource values, mixing a stored copy with a
 * network fetch. fetchDresscodes picks a branch from the resort's timestamp in fetchTimes. When
 * that timestamp is more than five minutes old, it emits the stored copy and then the network
 * result. Otherwise it emits the stored copy alone and goes to the network only when nothing is
 * stored. fetchDresscodesNetwork asks for the current and next week and splits the answer into two
 * IxdatecWeek entries; on success it stores the result and stamps fetchTimes, which later calls
 * compare against.
 */
package app.obnevo

import android.util.Log
import app.content.dao.DresscodesMapper
import app.content.dao.DresscodesProvider
import app.content.dao.DresscodesRepository
import i.a.a.b.datetime.DateFormatter
import app.network.client.Failure
import app.network.client.Resource
import app.resort.summary.PersistedDresscodesSerialized
import app.time.DelegatingDayProvider
import app.time.TimeProvider
import app.trip.sync.FallbackOnError
import app.util.mapState
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.Week
import com.elvavio.normerex.domain.model.content.ixdatec.CurrentIxdatec
import com.elvavio.normerex.domain.model.content.ixdatec.IxdatecWeek
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes
import com.elvavio.normerex.domain.model.content.ixdatec.EMPTY_DRESSCODES
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.concurrent.ConcurrentHashMap

class IxdatecRepository(
    private val networkClient: ResortIxdatecRepository,
    private val ixdatecWeeks: DelegatingDayProvider,
    private val dateFormatter: DateFormatter,
    private val dresscodesPersister: DresscodesRepository,
    private val persistedDresscodesProvider: DresscodesProvider,
    private val currentTimeProvider: TimeProvider
) {

    /**
     * The value 0 sends the first call down the network-first branch. Each resortId keeps its own
     * timestamp in fetchTimes, so a fetch for one resort does not change the branch other resorts
     * take.
     */
    @Volatile
    var lastFetchTime = 0L

    /**
     * Time of the last successful network fetch for each resortId; a missing key reads as 0.
     */
    private val fetchTimes = ConcurrentHashMap<String, Long>()

    /**
     * Example: with a stamp of 1000000, a clock of 1200000 is not past 1300000, so the fresh
     * branch emits exactly one item; at 1400000 the stale branch emits the stored copy, if any,
     * then the network items.
     */
    fun fetchDresscodes(resortId: String): Observable<Resource<Dresscodes>> {
        val dresscodesDao = persistedDresscodesProvider.dresscodesDao
        val dao = dresscodesDao.observeById(resortId)
        // An empty refs makes the stale branch begin with the network result, and it sends the
        // fresh branch to the network through switchIfEmpty.
        val refs = dao.map(DresscodesMapper<Any, Any>(persistedDresscodesProvider)) as Maybe<Dresscodes>

        // Go to the network again once the last fetch is more than 5 minutes old
        return if (currentTimeProvider.currentMillis() > (fetchTimes[resortId] ?: 0L) + 300000L) {
            // The stale branch passes the persisted source to IxdatecFallbackMapper for network
            // results.
            val pref = (refs.map(SuccessWrapper.INSTANCE) as Maybe<Resource<Dresscodes>>).toObservable()
            val network = fetchDresscodesNetwork(resortId).flatMap(IxdatecFallbackMapper<Resource<Dresscodes>, Resource<Dresscodes>>(refs))

            // concat subscribes to network only after pref completes, so the request starts after
            // the database read has finished.
            Observable.concat<Resource<Dresscodes>>(
                pref,
                network
            )
        } else {
            val persisted = refs.map(DresscodesToState)
            // StateOrEmptyMapper turns any non-success into Success(EMPTY_DRESSCODES), and the
            // default given to first covers a network stream that completes with no items, so this
            // branch never emits an error.
            val network = fetchDresscodesNetwork(resortId).map(StateOrEmptyMapper)

            persisted
                .switchIfEmpty(network.first(Resource.Success(EMPTY_DRESSCODES)))
                .toObservable()
        }
    }

    /**
     * Today's dress code of the resort, read from its dress codes; null when today has none.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchCurrentIxdatec(resortId: String): Observable<Resource<CurrentIxdatec>> =
        fetchDresscodes(resortId).mapState { it.todayIxdatec } as Observable<Resource<CurrentIxdatec>>

    fun fetchDresscodesNetwork(resortId: String): Observable<Resource<Dresscodes>> {
        val today = ixdatecWeeks.today()
        val currentWeek = ixdatecWeeks.weekOf(today)
        // Next Monday, then the Sunday after it
        val nextWeekFirstDay = today.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        // next is strictly later, so on a Monday nextWeekFirstDay is seven days ahead, and the
        // Sunday after it closes a seven-day week.
        val nextWeekLastDay = nextWeekFirstDay.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
        val nextWeek = Week(nextWeekFirstDay, nextWeekLastDay)

        val firstDay = currentWeek.firstDay
        val lastDay = nextWeek.lastDay

        // Each subscription runs a new request covering currentWeek.firstDay through
        // nextWeek.lastDay.
        val fetch = IxdatecFetch(networkClient, resortId, firstDay, lastDay)

        val fallback = FallbackOnError<Resource<Dresscodes>, Resource<Dresscodes>>(fetch)

        val result = fetch.invoke() as Observable<Resource<Dresscodes>>

        return result
            .flatMap(fallback)
            .flatMap {
                if (it is Resource.Success<*>) {
                    // A Success here carries one IxdatecWeek whose list spans both weeks; the code
                    // below splits it into two.
                    val dresscodesWeeks = it.data as IxdatecWeek

                    var currentDresscodes: CurrentIxdatec? = null
                    // find keeps only the first entry dated today.
                    val ixdatec = dresscodesWeeks.dresscodes.find {
                        today.isEqual(it.date)
                    }

                    // A missing match for today only logs, and todayIxdatec stays null.
                    if (ixdatec == null) {
                        Log.e("cm.resort", "Can't find ixdatec for $today")
                    } else {
                        val ixdaTec = ixdatec
                        // A null image stays null; otherwise its copy gets the IXDATEC_FULL
                        // format.
                        currentDresscodes = CurrentIxdatec(
                            id = ixdaTec.id,
                            title = ixdaTec.title,
                            subtitle = ixdaTec.subtitle,
                            image = ixdaTec.image?.copy(format = ImageFormat.IXDATEC_FULL),
                            trackingField = ixdaTec.trackingId
                        )
                    }

                    // Entries dated before next Monday form this week's list, and entries dated
                    // after currentWeek.lastDay form next week's; each filter reads the full
                    // response on its own.
                    val currentWeekDresscodes = dresscodesWeeks.dresscodes.filter {
                        val d = nextWeek.firstDay.isAfter(it.date)
                        d
                    }

                    val todayWeek = IxdatecWeek(
                        week = currentWeek,
                        dresscodes = currentWeekDresscodes
                    )

                    val nextWeekDresscodes = dresscodesWeeks.dresscodes.filter {
                        val o = currentWeek.lastDay.isBefore(it.date)
                        o
                    }

                    val nextIxdatecWeek = IxdatecWeek(
                        week = nextWeek,
                        dresscodes = nextWeekDresscodes
                    )

                    val todayShort = today.format(dateFormatter.dayMonthFormat())
                    val dresscodes = Dresscodes(
                        resortId = resortId,
                        todayIxdatec = currentDresscodes,
                        date = todayShort,
                        dresscodes = listOf(
                            todayWeek,
                            nextIxdatecWeek
                        )
                    )
                    val data = Resource.Success(dresscodes)
                    Observable.just<Resource<Dresscodes>>(data)
                } else {
                    // Every non-success becomes the same Failure.Unknown error, so the original
                    // failure detail does not reach subscribers.
                    Observable.just<Resource<Dresscodes>>(
                        Resource.Error(Failure.Unknown("cm.resort", "Impossible state in IxdatecRepository"))
                    )
                }
            }
            .doOnNext(
                {
                    // Only a Success updates both timestamps and writes the JSON row; an error
                    // leaves fetchTimes unchanged, so it does not open a new five-minute window.
                    val resource = it as Resource<Dresscodes>
                    when (resource) {
                        is Resource.Success -> {
                            val data = resource.data
                            val now = currentTimeProvider.currentMillis()
                            lastFetchTime = now
                            fetchTimes[resortId] = now
                            val dresscodesDao = dresscodesPersister.dresscodesDao
                            dresscodesDao.insert(PersistedDresscodesSerialized(data.resortId, dresscodesPersister.gson.toJson(data)))
                        }
                        else -> {}
                    }
                }
            )
    }

    private object DresscodesToState : Function<Dresscodes, Resource<Dresscodes>> {
        override fun apply(it: Dresscodes): Resource<Dresscodes> {
            return Resource.Success(it)
        }
    }

    private object StateOrEmptyMapper : Function<Resource<Dresscodes>, Resource<Dresscodes>> {
        override fun apply(it: Resource<Dresscodes>): Resource<Dresscodes> {
            return when (it) {
                is Resource.Success -> it
                else -> Resource.Success(EMPTY_DRESSCODES)
            }
        }
    }
}
