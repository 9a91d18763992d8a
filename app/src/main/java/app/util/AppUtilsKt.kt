/*
 * Gathers top-level helpers used across the app: mappers that turn nullable CMS and network models
 * into domain models, mostly by putting empty strings or defaults in place of nulls; Rx extensions
 * that send Resource.Success through map, flatMap or concatMap while passing each Resource.Error
 * downstream with its failure unchanged; Firebase support code that logs messaging events to
 * analytics, builds library-version components and rejects component dependency cycles; and small
 * Android, date, JSON and math utilities. The only state the functions share is
 * SubscriptionsProvider's subscriptions collection. autoDispose adds to it, and clearSubscriptions
 * and disposeSubscriptions empty it.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils

import androidx.appcompat.content.res.AppCompatResources

import app.analytics.EcommercePurchaseEvent
import app.analytics.EventModel
import app.cache.prefs.AppPreferences
import app.cms.content.CmsContentRef
import app.cms.expenses.CmsExpenseProfile
import app.cms.gm.CmsGmActivityUser
import app.cms.model.CmsBar
import app.cms.model.Childcare2
import app.cms.model.CmsIxdatec
import app.cms.model.CmsEditorial
import app.cms.model.CmsGlobalEdito
import app.cms.model.CmsGo
import app.cms.model.CmsGoCategory
import app.cms.model.CmsDrateLix
import app.cms.model.CmsSellaRex
import app.cms.model.CmsHome
import app.cms.model.CmsImage
import app.cms.model.CmsDrameRex
import app.cms.model.CmsResortInfo
import app.cms.model.CmsRestaurant
import app.cms.model.Color2
import app.cms.model.WelroLinServiceMenu
import app.cms.model.Rubric2
import app.cms.model.ScheduleType2
import app.cms.model.Signature2
import i.a.a.m.t.m.booking.CmsRubricMelvoTor
import i.a.a.m.t.m.booking.CmsMelvoTorOpeningHours
import app.cms.menu.MenuProduct
import i.a.a.m.t.m.q0.roomservice.RubricRoomService2
import i.a.a.m.t.m.skistation.CmsContentSkiLifts
import i.a.a.m.t.m.skistation.CmsContentSkiLiveWebcams
import i.a.a.m.t.m.skistation.CmsContentSkiTracks
import i.a.a.m.t.m.skistation.CmsSkiLifts
import i.a.a.m.t.m.skistation.CmsBelriDor
import i.a.a.m.t.m.skistation.SkiTracks2
import app.cms.model.story.fosun.CmsPhotoFosun
import app.cms.model2.CmsPaymentType
import app.cms.model2.CmsTaxoRef
import app.cms.model2.CmsTrait
import app.cms.model3.CmsActivityCard
import app.cms.model3.CmsActivityCategory
import app.cms.model3.CmsActivityLevel
import app.cms.response.CmsPoi
import app.analytics.tracking.AnalyticsTracker
import app.network.client.Failure
import app.network.client.Resource
import app.paragraph.mapping.ConfigurationHolder
import app.resort.sync.SyleNorToConsolidate
import app.session.UserDataSource
import app.state.rx.SubscriptionsProvider
import app.trip.sync.SessionRefreshMapper
import cms.message.CmsTimeRange
import mirerex.MireRexCategories
import welrolin.WelroLin

import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.Component
import com.google.firebase.components.CycleDetector
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.elvavio.normerex.domain.content.OrderProductToConsolidate
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoCategory
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.domain.model.activities.GmActivityUser
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentRef
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.LiftType
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.content.TaxoRef
import com.elvavio.normerex.domain.model.content.TrackLevel
import com.elvavio.normerex.domain.model.content.TrackStatus
import com.elvavio.normerex.domain.model.content.WineOpeningHours
import com.elvavio.normerex.domain.model.content.ski.SectorType
import com.elvavio.normerex.domain.model.content.ski.SkiLift
import com.elvavio.normerex.domain.model.content.ski.SkiSector
import com.elvavio.normerex.domain.model.content.ski.SkiTrack
import com.elvavio.normerex.domain.model.myexpenses.ExpenseProfile
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType
import com.elvavio.normerex.domain.model.taxonomy.Trait
import com.elvavio.normerex.network.clubmedws.model.RefreshRequest
import com.elvavio.normerex.network.clubmedws.model.TokenBearerRequest

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.text.DateFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import javax.net.ssl.SSLException

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

import retrofit2.HttpException
import retrofit2.adapter.rxjava2.Result

/**
 * Builds a US-locale SimpleDateFormat from the java.text.DateFormat style constants, where 0 is
 * FULL, 1 LONG, 2 MEDIUM and 3 SHORT, joining the date and time patterns with one space. For
 * example, dateStyle 2 with timeStyle 3 gives the pattern "MMM d, yyyy h:mm a". Any other style
 * number throws IllegalArgumentException naming the rejected value.
 */
fun getUsDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val timePattern = when (timeStyle) {
        // FULL and LONG share one time pattern that adds the time zone; MEDIUM drops the zone, and
        // SHORT drops the seconds as well.
        0, 1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    return SimpleDateFormat("$datePattern $timePattern", Locale.US)
}

/**
 * Copies the messaging metadata found in a message's extras into a new bundle under short
 * analytics keys, then logs it with origin "fcm" through the AnalyticsConnector of the default
 * FirebaseApp. A null extras bundle is treated as empty, so only the message-type entry can still
 * be added. If no AnalyticsConnector is registered, the event is dropped with a warning instead of
 * failing.
 */
fun logToScion(event: String, extras: Bundle?) {
    val data = extras ?: Bundle()
    val scionPayload = Bundle()
    val composerId = data.getString("google.c.a.c_id")
    // Composer id and label are copied whenever they are present, even if empty. The message label
    // and channel below are skipped when TextUtils.isEmpty is true.
    if (composerId != null) {
        scionPayload.putString("_nmid", composerId)
    }
    val composerLabel = data.getString("google.c.a.c_l")
    if (composerLabel != null) {
        scionPayload.putString("_nmn", composerLabel)
    }
    val messageLabel = data.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }
    val messageChannel = data.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }
    // A sender counts as a topic only when it has the /topics/ form; see getTopic.
    val topic = getTopic(data)
    if (topic != null) {
        scionPayload.putString("_nt", topic)
    }
    val messageTime = data.getString("google.c.a.ts")
    if (messageTime != null) {
        // A timestamp that is not a whole number within Int range is logged and left out, so one
        // bad field does not stop the rest of the event from being logged.
        try {
            scionPayload.putInt("_nmt", messageTime.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    // Parsed the same way as the timestamp: a non-numeric value is logged and omitted, and the
    // remaining fields still go out.
    val useDeviceTime = if (data.containsKey("google.c.a.udt")) data.getString("google.c.a.udt") else null
    if (useDeviceTime != null) {
        try {
            scionPayload.putInt("_ndt", useDeviceTime.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    // NotificationParams.isNotification decides from the extras whether this is a display or a
    // data message. The type is attached only for the two event names checked next.
    val messageType = if (NotificationParams.isNotification(data)) "display" else "data"
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageType)
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        val payload = scionPayload.toString()
        event.length
        payload.length
    }
    // FirebaseApp.getInstance needs the default app to be initialised already; otherwise it throws
    // IllegalStateException.
    val firebaseApp = FirebaseApp.getInstance()
    val analytics = firebaseApp.get(AnalyticsConnector::class.java)
    if (analytics != null) {
        analytics.logEvent("fcm", event, scionPayload)
        return
    }
    Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
}

/**
 * Runs converter only on a Success payload and rebuilds an Error around the same failure, so
 * converter never sees errors. The when has no else, so it covers exactly the Success and Error
 * cases.
 */
fun <InputT, OutputT> Resource<InputT>.mapTo(converter: (InputT) -> OutputT): Resource<OutputT> =
    when (this) {
        is Resource.Success -> Resource.Success(converter(data))
        is Resource.Error -> Resource.Error(error)
    }

/**
 * Hashes the UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two lowercase hex
 * digits, giving a 32-character string. A negative byte such as -1 prints as "ff", because
 * Formatter adds 256 to negative Byte values for %x.
 */
fun String.md5(): String {
    val digested = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
    return digested.joinToString("") { "%02x".format(it) }
}

// Strips diacritics, then everything that is not an ASCII letter or digit
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
        .replace(Regex("[^0-9a-zA-Z]+"), "")

/**
 * Returns true only when the extras flag "google.c.a.e" is exactly "1". A null intent, missing
 * extras, or an intent whose action is the direct-boot receive action all give false.
 */
fun shouldUploadScionMetrics(intent: Intent?): Boolean {
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            return "1" == extras.getString("google.c.a.e")
        }
    }
    return false
}

/**
 * Keeps every paragraph, but inside each ContentListBlock drops the room-service blocks that the
 * trip's rooms may not see. Other paragraph kinds and other block types pass through unchanged,
 * and copy keeps the paragraph's other fields.
 */
fun List<Paragraph>.filterBlocksByRoomTypes(roomTypes: List<TripRoom>): List<Paragraph> {
    return map { paragraph ->
        when (paragraph) {
            is Paragraph.ContentListBlock -> paragraph.copy(
                blocks = paragraph.blocks.filter { block ->
                    if (block.targetType == ContentType.RUBRIC_ROOM_SERVICE) {
                        when (block.targetType) {
                            ContentType.RUBRIC_ROOM_SERVICE -> {
                                // Room-service blocks must be Block.Custom, because this cast
                                // throws ClassCastException otherwise. A block stays when its
                                // allowedRoomTypes is empty, or when it shares at least one type
                                // with the types of all trip rooms combined. For example, allowed
                                // [A, B] with rooms typed [B] and [C] intersect in {B}, so that
                                // block is kept.
                                val custom = block as Block.Custom
                                custom.allowedRoomTypes.intersect(roomTypes.flatMap { it.types }).isNotEmpty()
                                        || custom.allowedRoomTypes.isEmpty()
                            }
                            else -> false
                        }
                    } else {
                        true
                    }
                }
            )
            else -> paragraph
        }
    }
}

/**
 * Uses sub as the id and puts an empty string in place of a missing given or family name; picture
 * is passed through as it is.
 */
fun CmsGmActivityUser.toGmActivityUser(): GmActivityUser =
    GmActivityUser(id = sub, firstName = givenName ?: "", lastName = familyName ?: "", picture = picture)

/**
 * Turns each CMS lift into a SkiLift in a LIFT sector. A null list gives an empty list, and null
 * text fields become empty strings. LiftType.fromString and TrackStatus.fromString receive an
 * empty string when type or state is absent.
 */
fun CmsSkiLifts.toSkiLifts(): List<SkiLift> =
    (list ?: emptyList()).map {
        SkiLift(
            sector = SkiSector(
                sectorName = it.sectorName ?: "",
                station = it.station ?: "",
                type = SectorType.LIFT
            ),
            name = it.name ?: "",
            type = LiftType.fromString(it.type ?: ""),
            status = TrackStatus.fromString(it.state ?: ""),
            heightDifference = it.heightDifference ?: "",
            departureAltitude = it.departureAltitude ?: "",
            arrivalAltitude = it.arrivalAltitude ?: "",
            length = it.length ?: ""
        )
    }

/**
 * Same mapping as toSkiLifts, but for tracks: the sector is tagged TRACK, the level string goes
 * through TrackLevel.fromString, and empty strings stand in for nulls.
 */
fun SkiTracks2.toSkiTracks(): List<SkiTrack> =
    (list ?: emptyList()).map {
        SkiTrack(
            arrivalAltitude = it.arrivalAltitude ?: "",
            departureAltitude = it.departureAltitude ?: "",
            heightDifference = it.heightDifference ?: "",
            status = TrackStatus.fromString(it.state ?: ""),
            level = TrackLevel.fromString(it.level ?: ""),
            name = it.name ?: "",
            sector = SkiSector(it.sectorName ?: "", it.station ?: "", SectorType.TRACK),
            length = it.length ?: ""
        )
    }

/**
 * Copies the consolidated product field by field, taking image from fieldImage. It attaches the
 * tags from orderProductTags whose taxonomyId appears in orderProductTagIds, in the order of
 * orderProductTags, so ids with no matching tag are simply ignored.
 */
fun OrderProductToConsolidate.toOrderProduct(orderProductTags: List<OrderProductTag>): OrderProduct {
    return OrderProduct(
        id = id,
        resortId = resortId,
        title = title,
        shortDescription = shortDescription,
        description = description,
        currency = currency,
        price = price,
        trackingSlug = trackingSlug,
        orderProductTag = orderProductTags.filter { this.orderProductTagIds.contains(it.taxonomyId) },
        type = type,
        image = fieldImage,
        status = status
    )
}

/**
 * Always produces seven entries, Monday first through Sunday. A null day field becomes a day with
 * no time ranges rather than being skipped, so index i always holds the (i+1)-th weekday.
 */
fun CmsMelvoTorOpeningHours.toWineOpeningHoursList(): List<WineOpeningHours> =
    listOf(
        (fieldMonday ?: emptyList()).toWineOpeningHours(DayOfWeek.MONDAY),
        (fieldTuesday ?: emptyList()).toWineOpeningHours(DayOfWeek.TUESDAY),
        (fieldWednesday ?: emptyList()).toWineOpeningHours(DayOfWeek.WEDNESDAY),
        (fieldThursday ?: emptyList()).toWineOpeningHours(DayOfWeek.THURSDAY),
        (fieldFriday ?: emptyList()).toWineOpeningHours(DayOfWeek.FRIDAY),
        (fieldSaturday ?: emptyList()).toWineOpeningHours(DayOfWeek.SATURDAY),
        (fieldSunday ?: emptyList()).toWineOpeningHours(DayOfWeek.SUNDAY)
    )

/**
 * Creates a one-thread executor whose threads are named name plus a counter starting at 1, for
 * example "io1", then "io2" if the pool ever replaces its thread. Its queue has no bound, and any
 * task the executor refuses, such as one submitted after shutdown, is silently dropped by
 * DiscardPolicy. The unconfigurableExecutorService wrapper stops callers from casting back to
 * ThreadPoolExecutor to resize it.
 */
fun buildSingleThreadExecutorService(name: String): ExecutorService {
    val threadCount = AtomicLong(1L)
    val threadFactory = ThreadFactory { runnable -> Executors.defaultThreadFactory().newThread(runnable).also { it.name = name + threadCount.getAndIncrement() } }
    val executorService = Executors.unconfigurableExecutorService(
        ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory,
            ThreadPoolExecutor.DiscardPolicy()
        )
    )
    // Each executor built here registers its own JVM shutdown hook. The hook stops new work, waits
    // up to two seconds for queued tasks, and then interrupts whatever is still running.
    Runtime.getRuntime().addShutdownHook(
        Thread({ executorService.shutdown(); if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) executorService.shutdownNow() }, "Crashlytics Shutdown Hook for $name")
    )
    return executorService
}

/**
 * Empties the shared subscriptions collection that autoDispose fills; the body is the same as
 * disposeSubscriptions below.
 */
fun SubscriptionsProvider.clearSubscriptions() {
    subscriptions.clear()
}

/**
 * Copies the consolidated resort into a SyleNor, reading published from isPublished. It keeps only
 * the payment types whose numeric taxonomyId appears in the resort's paymentTypes.
 */
fun SyleNorToConsolidate.toSyleNor(paymentTypes: List<PaymentType>): SyleNor {
    return SyleNor(
        resortId = resortId,
        changed = changed,
        name = name,
        country = country,
        rating = rating,
        webSiteApi = webSiteApi,
        mapInfo = mapInfo,
        resortPanoramicImage = resortPanoramicImage,
        headerMediumImage = headerMediumImage,
        logoImage = logoImage,
        homeImage = homeImage,
        enabled = enabled,
        hasProgram = hasProgram,
        hasIxdatec = hasIxdatec,
        hasStory = hasStory,
        hasStoryFosun = hasStoryFosun,
        hasSellaRex = hasSellaRex,
        hasMyExpenses = hasMyExpenses,
        hasWinter = hasWinter,
        supportedLanguages = supportedLanguages,
        searchTextContent = searchTextContent,
        menuNodes = menuNodes,
        menuMore = menuMore,
        roomServiceStartTime = roomServiceStartTime,
        roomServiceEndTime = roomServiceEndTime,
        availablePaymentTypes = paymentTypes.filter {
            // taxonomyId must be numeric: toInt throws NumberFormatException otherwise, and that
            // fails the whole mapping.
            this.paymentTypes.contains(
                it.taxonomyId.toInt()
            )
        },
        timeRanges = timeRanges,
        navigationResortId = navigationResortId,
        wineOrderClosingTime = wineOrderClosingTime,
        published = isPublished
    )
}

/**
 * Builds a component that adds a fixed LibraryVersion to the set of LibraryVersion values, so
 * several SDKs can each register a name and version without clashing. The version is created once,
 * and the factory returns that same instance every time.
 */
fun libraryVersionComponent(sdkName: String, version: String): Component<*> {
    val libraryVersion = LibraryVersion.create(sdkName, version)
    return Component.intoSetBuilder(LibraryVersion::class.java)
        .factory { libraryVersion }
        .build()
}

/**
 * Flattens the purchase event into string parameters under the listed keys; items is stored as its
 * toString text, not as a structured list.
 */
fun EcommercePurchaseEvent.toParams(): Map<String, String> =
    mutableMapOf(
        "AnalyticsParameterTransactionID" to transactionId,
        "AnalyticsParameterAffiliation" to affiliation,
        "AnalyticsParameterValue" to value,
        "AnalyticsParameterCurrency" to currency,
        "items" to items.toString()
    )

/**
 * Keys are not matched by name: key.value goes to event_action, category to event_label, and
 * action to event_type.
 */
fun EventModel.toParams(): Map<String, String> =
    mutableMapOf(
        "event_action" to key.value,
        "event_label" to category,
        "event_type" to action
    )

/**
 * Builds one day's opening hours by reading each range's from and to as seconds after midnight;
 * for example, 3600 and 7200 give 01:00 to 02:00. LocalTime.ofSecondOfDay throws DateTimeException
 * outside 0 to 86399, so an end stored as 86400 fails.
 */
fun List<CmsTimeRange>.toWineOpeningHours(dayOfWeek: DayOfWeek): WineOpeningHours =
    WineOpeningHours(
        dayOfWeek,
        map { TimeRange(LocalTime.ofSecondOfDay(it.from), LocalTime.ofSecondOfDay(it.to)) }
    )

/**
 * Validates a component graph before use. It throws IllegalArgumentException when two components
 * provide the same non-set interface, and DependencyCycleException when the direct dependencies
 * form a cycle. It first indexes nodes by the interfaces they provide, then links each node to the
 * providers of its direct dependencies, and finally peels off nodes with no remaining dependents,
 * as in a topological sort.
 */
fun detectCycles(components: List<Component<*>>) {
    val nodesByDep = HashMap<CycleDetector.Dep, MutableSet<CycleDetector.ComponentNode>>(components.size)
    for (component in components) {
        val node = CycleDetector.ComponentNode(component)
        for (anInterface in component.providedInterfaces) {
            // Contributions not marked as a value are keyed as set entries, separately from plain
            // providers, so many of them may share an interface.
            val dep = CycleDetector.Dep(anInterface, !component.isValue)
            if (!nodesByDep.containsKey(dep)) {
                nodesByDep[dep] = HashSet()
            }
            val nodes = nodesByDep.getValue(dep)
            // The check runs before the add, so the first plain provider of an interface passes
            // and only a second one throws. For example, two components both providing Foo as
            // plain values fail here.
            if (nodes.isNotEmpty() && !dep.isSet) {
                throw IllegalArgumentException(String.format("Multiple components provide %s.", anInterface))
            }
            nodes.add(node)
        }
    }
    // Link every node to the nodes providing its direct dependencies
    for (nodes in nodesByDep.values) {
        for (node in nodes) {
            for (dependency in node.component.dependencies) {
                // Dependencies that are not direct injections are skipped, as are those no
                // component provides, so neither kind can appear in a reported cycle.
                if (!dependency.isDirectInjection) {
                    continue
                }
                val dependencyNodes = nodesByDep[CycleDetector.Dep(dependency.getInterface(), dependency.isSet)]
                    ?: continue
                for (dependencyNode in dependencyNodes) {
                    // Each edge is stored in both directions, and the peeling loop below consumes
                    // the dependent side.
                    node.addDependency(dependencyNode)
                    dependencyNode.addDependent(node)
                }
            }
        }
    }
    val allNodes = HashSet<CycleDetector.ComponentNode>()
    for (nodes in nodesByDep.values) {
        allNodes.addAll(nodes)
    }
    // Roots are nodes that no remaining node depends on, and they seed the peeling.
    val roots = HashSet<CycleDetector.ComponentNode>()
    for (node in allNodes) {
        if (node.isRoot) {
            roots.add(node)
        }
    }
    var visitedCount = 0
    while (roots.isNotEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        visitedCount++
        for (dependent in node.dependencies) {
            // Removing a root deletes its edge from every node it depends on; a dependency that
            // loses its last dependent becomes a new root. Despite its name, the loop variable
            // walks the root's dependencies.
            dependent.removeDependent(node)
            if (dependent.isRoot) {
                roots.add(dependent)
            }
        }
    }
    // If the peeling visited as many nodes as there are components, no cycle remains and the graph
    // is accepted.
    if (visitedCount == components.size) {
        return
    }
    // Nodes left unvisited take part in a dependency cycle
    val componentsInCycle = ArrayList<Component<*>>()
    for (node in allNodes) {
        // Leftover nodes that still have both dependents and dependencies lie on or between
        // cycles, and those are the components the exception reports.
        if (!node.isRoot && !node.isLeaf) {
            componentsInCycle.add(node.component)
        }
    }
    throw DependencyCycleException(componentsInCycle)
}

/**
 * Runs action on each Success payload as a side effect and re-emits every item unchanged, errors
 * included. An exception thrown by action becomes an error on the stream.
 */
fun <T> Observable<Resource<T>>.doOnNextSuccess(action: (T) -> Unit): Observable<Resource<T>> =
    this.doOnNext { state ->
        if (state is Resource.Success) {
            action(state.data)
        }
    }

/**
 * Like libraryVersionComponent, but the version is computed when the component is created, from
 * the Context the container supplies. That is why Context is declared as a required dependency.
 */
fun libraryVersionComponentFromContext(
    sdkName: String,
    extractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<*> =
    Component.intoSetBuilder(LibraryVersion::class.java)
        .add(Dependency.required(Context::class.java))
        .factory { container -> LibraryVersion.create(sdkName, extractor.extract(container.get(Context::class.java))) }
        .build()

/**
 * The when has no else, so it must name every ContentType; a new constant will not compile until
 * it is mapped here.
 */
fun ContentType.getCmsModelClass(): Class<*> {
    // One CMS model per content type; two content types have no CMS model
    val cmsModelKClass: KClass<*>? = when (this) {
        ContentType.HOME -> CmsHome::class
        ContentType.RUBRIC -> Rubric2::class
        ContentType.EDITORIAL -> CmsEditorial::class
        ContentType.GLOBAL_EDITO -> CmsGlobalEdito::class
        ContentType.GO -> CmsGo::class
        ContentType.GO_TEAM -> CmsDrateLix::class
        ContentType.ACTIVITY_CARD -> CmsActivityCard::class
        ContentType.POI -> CmsPoi::class
        ContentType.BAR -> CmsBar::class
        ContentType.RESTAURANT -> CmsRestaurant::class
        ContentType.ACCOMMODATION_CATEGORIES -> MireRexCategories::class
        ContentType.ROOM -> WelroLin::class
        ContentType.CHILDCARE -> Childcare2::class
        ContentType.IXDATEC -> CmsIxdatec::class
        ContentType.GOLDEN_QUESTION -> CmsSellaRex::class
        ContentType.PRACTICAL_INFO -> CmsDrameRex::class
        ContentType.RESORT_INFO -> CmsResortInfo::class
        ContentType.SKI_MAP -> CmsBelriDor::class
        ContentType.SKI_LIFTS -> CmsContentSkiLifts::class
        ContentType.SKI_TRACKS -> CmsContentSkiTracks::class
        ContentType.SIGNATURE -> Signature2::class
        ContentType.USER_CREATED, ContentType.SEMINAR -> null
        ContentType.RUBRIC_ROOM_SERVICE -> RubricRoomService2::class
        ContentType.SKI_LIVE_WEBCAMS -> CmsContentSkiLiveWebcams::class
        ContentType.MENU -> WelroLinServiceMenu::class
        ContentType.MENU_PRODUCT -> MenuProduct::class
        ContentType.RUBRIC_WINE_BOOKING -> CmsRubricMelvoTor::class
    }
    // For USER_CREATED and SEMINAR the value is null, so this throws NullPointerException; callers
    // must not pass those content types.
    return cmsModelKClass!!.java
}

/**
 * Returns the sender only when it is a topic path; for example, "/topics/news" is returned whole,
 * while any other sender or a missing "from" gives null.
 */
fun getTopic(extras: Bundle): String? {
    val from = extras.getString("from")
    if (from != null && from.startsWith("/topics/")) {
        return from
    }
    return null
}

/**
 * Calls the supplier once to get the first stream, then flatMaps each emitted Resource through
 * SessionRefreshMapper, which also receives the supplier itself along with login, preferences and
 * navigator.
 */
fun <T> (() -> Observable<Resource<T>>).handleRefreshToken(
    login: UserDataSource,
    preferences: AppPreferences,
    navigator: AnalyticsTracker
): Observable<Resource<T>> =
    this().flatMap(SessionRefreshMapper<T, Resource<T>>(this, login, preferences, navigator))

/**
 * Linear interpolation where amount 0 gives start, 1 gives stop, and values outside 0 to 1
 * extrapolate. For example, lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5.
 */
fun lerp(start: Float, stop: Float, amount: Float): Float {
    return amount * stop + (1.0f - amount) * start
}

/**
 * Builds a domain Image only when the field and its file are present and the file's url and fid
 * are both non-blank; otherwise it returns null. The base URL comes from the holder's
 * configuration provider, and a missing alt becomes an empty string.
 */
fun ConfigurationHolder.toImage(imageField: CmsImage?, format: ImageFormat): Image? {
    if (imageField == null) {
        return null
    }
    if (imageField.file == null) {
        return null
    }
    if (imageField.file?.url.isNullOrBlank()) {
        return null
    }
    if (imageField.file?.fid.isNullOrBlank()) {
        return null
    }
    // After the checks above these fallbacks do not apply; they only turn the nullable types into
    // plain strings.
    val id = imageField.file?.fid ?: ""
    val baseUrl = configurationProvider.url
    val url = imageField.file?.url ?: ""
    val alt = imageField.alt ?: ""
    return Image(id, format, url, baseUrl, alt)
}

/**
 * Reads one JSON value with Gson's JsonElement adapter and converts low-level failures to Gson
 * exceptions. Malformed input and bad numbers become JsonSyntaxException, and other I/O failures
 * become JsonIOException.
 */
fun parseJsonElement(reader: JsonReader): JsonElement {
    var isEmpty = true
    try {
        reader.peek()
        // isEmpty is cleared only after peek succeeds, which is how the EOFException handler tells
        // an empty document from one cut off mid-value.
        isEmpty = false
        return TypeAdapters.JSON_ELEMENT.read(reader)
    } catch (e: EOFException) {
        // An empty document reads as JsonNull, a truncated one is a syntax error
        if (isEmpty) {
            return JsonNull.INSTANCE
        }
        throw JsonSyntaxException(e)
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}

/**
 * Maps the integer codes in the table below to PorterDuff modes; any unlisted value, for example
 * 4, returns default.
 */
fun Int.toPorterDuffMode(default: PorterDuff.Mode): PorterDuff.Mode {
    return when (this) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> default
    }
}

/**
 * Plays all items together on the set after inserting, at index 0, a do-nothing ValueAnimator
 * whose duration is the largest startDelay plus duration among them. For example, animators with
 * (delay 100, duration 200) and (0, 250) give a 300 ms spacer. The caller's list is modified by
 * the insertion, and an empty list still gets a 0 ms spacer.
 */
fun playTogether(animatorSet: AnimatorSet, items: MutableList<Animator>) {
    val size = items.size
    var totalDuration = 0L
    for (i in 0 until size) {
        val animator = items[i]
        totalDuration = Math.max(totalDuration, animator.startDelay + animator.duration)
    }
    // An empty animator spanning the longest child keeps the set's full duration
    val spacer: Animator = ValueAnimator.ofInt(0, 0)
    spacer.duration = totalDuration
    items.add(0, spacer)
    animatorSet.playTogether(items)
}

/**
 * Puts empty strings in place of null ids and name, passes description and the trait fields
 * through, and turns a null color into white through toColorValue.
 */
fun CmsActivityCategory.toActivityCategory(): ActivityCategory =
    ActivityCategory(
        taxonomyId = tid ?: "",
        vid = vid ?: "",
        name = name ?: "",
        description = description,
        fieldHasRubric = hasRubric,
        fieldIdCm = idCm,
        fieldMediaIcon = mediaIcon,
        fieldTraitValDiscovery = traitValDiscovery,
        fieldTraitValFamily = traitValFamily,
        fieldTraitValThrill = traitValThrill,
        fieldTraitValWellness = traitValWellness,
        fieldColor = color.toColorValue()
    )

/**
 * Same null-to-empty mapping as the other taxonomy terms; textId becomes fieldTextId.
 */
fun CmsActivityLevel.toActivityLevel(): ActivityLevel =
    ActivityLevel(
        taxonomyId = tid ?: "",
        vid = vid ?: "",
        name = name ?: "",
        description = description,
        fieldTextId = textId ?: ""
    )

/**
 * Inverse of toContentRef below: nid, langcode and type are copied unchanged.
 */
fun ContentRef.toCmsContentRef(): CmsContentRef =
    CmsContentRef(
        nid = nid,
        langcode = langcode,
        type = type
    )

/**
 * Accepts a null receiver: a null Color2 or a null color both give "#FFFFFF".
 */
fun Color2?.toColorValue(): ColorValue =
    ColorValue(this?.color ?: "#FFFFFF")

fun CmsContentRef.toContentRef(): ContentRef =
    ContentRef(
        nid = nid,
        langcode = langcode,
        type = type
    )

fun List<CmsContentRef>.toContentRefs(): List<ContentRef> =
    map {
        it.toContentRef()
    }

/**
 * The caller-supplied index becomes the profile's first field; a missing picture or name becomes
 * an empty string, and sub is kept as it is.
 */
fun CmsExpenseProfile.toExpenseProfile(index: Int): ExpenseProfile =
    ExpenseProfile(index, picture ?: "", firstName ?: "", lastName ?: "", sub)

/**
 * Returns a copy of go with categoryId set to this category's fieldTextId; go's other fields stay
 * the same.
 */
fun GoCategory.toGo(go: Go): Go {
    return go.copy(
        categoryId = this.fieldTextId
    )
}

/**
 * Nulls become empty strings, including fieldTextId, which toGo later copies into a go's
 * categoryId.
 */
fun CmsGoCategory.toGoCategory(): GoCategory =
    GoCategory(
        taxonomyId = tid ?: "",
        vid = vid ?: "",
        name = name ?: "",
        fieldTextId = fieldTextId ?: ""
    )

/**
 * Turns each order product into a menu-product paragraph. Price, currency and title go through
 * nullToEmpty, so null becomes an empty string, while description, image and status are copied as
 * they are.
 */
fun List<OrderProduct>.toMenuProductList(): List<Paragraph.MenuProduct> =
    map { product ->
        Paragraph.MenuProduct(
            id = product.id,
            description = product.description,
            image = product.image,
            price = nullToEmpty(product.price),
            currency = nullToEmpty(product.currency),
            title = nullToEmpty(product.title),
            status = product.status
        )
    }

fun CmsPaymentType.toPaymentType(): PaymentType =
    PaymentType(tid ?: "", vid ?: "", name ?: "")

/**
 * Adds the disposable to the provider's shared subscriptions, so clearing that collection releases
 * it along with the rest.
 */
fun SubscriptionsProvider.autoDispose(disposable: Disposable) {
    subscriptions.add(disposable)
}

/**
 * Receiver-swapped form, so an Rx chain can end with .autoDispose(provider).
 */
fun Disposable.autoDispose(provider: SubscriptionsProvider) {
    provider.autoDispose(this)
}

/**
 * Disposes every subscription added through autoDispose; the provider can add new ones after.
 */
fun SubscriptionsProvider.disposeSubscriptions() {
    subscriptions.clear()
}

/**
 * Reads a date written as year, month and day digits (the first open date's form).
 */
fun String.parseBirthday(): LocalDate =
    LocalDate.parse(this, org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMdd"))

/**
 * Puts an empty string in place of a null caption; the last constructor flag is always false here.
 */
fun CmsPhotoFosun.toPhotoFosun(): StoryElement.PhotoFosun =
    StoryElement.PhotoFosun(url, caption ?: "", false)

/**
 * For each poi, finds the PoiType whose taxonomyId equals the tid of the poi's taxonomy reference,
 * and copies that type's color and id onto a copy of the poi. When no type matches, both become
 * null.
 */
fun List<PoiType>.toPois(pois: List<Poi>): List<Poi> =
    pois.map { poi ->
        val color = find { it.taxonomyId == poi.poiTypeTaxoRef?.tid }?.color
        val poiTypeId = find { it.taxonomyId == poi.poiTypeTaxoRef?.tid }?.id
        poi.copy(color = color, type = poiTypeId)
    }

/**
 * Throws an IllegalArgumentException with no message when expression is false, and does nothing
 * otherwise.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Field names shift here: name maps to text and fieldTextId to trackingField, and nulls become
 * empty strings.
 */
fun ScheduleType2.toScheduleType(): ScheduleType =
    ScheduleType(
        taxonomyId = tid ?: "",
        vid = vid ?: "",
        text = name ?: "",
        trackingField = fieldTextId ?: ""
    )

fun CmsTaxoRef.toTaxoRef(): TaxoRef =
    TaxoRef(
        tid = tid ?: "",
        langcode = langcode ?: "",
        type = type ?: ""
    )

/**
 * Animates a CircularRevealWidget's reveal circle towards endRadius around the given center. On
 * API 21 and later it also plays the platform ViewAnimationUtils reveal, starting from the
 * widget's current radius, in one AnimatorSet. That path needs the widget to be a View and to hold
 * a RevealInfo already. Older versions get only the property animator.
 */
fun createCircularReveal(
    view: CircularRevealWidget,
    centerX: Float,
    centerY: Float,
    endRadius: Float
): Animator {
    val revealInfoAnimator: Animator = ObjectAnimator.ofObject(
        view,
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
        CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)
    )
    if (Build.VERSION.SDK_INT >= 21) {
        val revealInfo = view.revealInfo
            ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        val startRadius = revealInfo.radius
        // The platform animator takes integer coordinates, so the center is truncated; for
        // example, 10.7 becomes 10.
        val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
            view as View, centerX.toInt(), centerY.toInt(), startRadius, endRadius
        )
        val set = AnimatorSet()
        set.playTogether(revealInfoAnimator, circularRevealAnimator)
        return set
    }
    return revealInfoAnimator
}

fun List<CmsTaxoRef>.toTaxoRefs(): List<TaxoRef> =
    map {
        it.toTaxoRef()
    }

/**
 * name, description and fieldTextId pass through even when null; only tid and vid get empty-string
 * defaults.
 */
fun CmsTrait.toTrait(): Trait =
    Trait(tid ?: "", vid ?: "", name, description, fieldTextId)

/**
 * Returns the boxed class for a primitive class, for example int becomes java.lang.Integer and
 * void becomes java.lang.Void. Any other class, including an already boxed one, comes back
 * unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrap(type: Class<T>): Class<T> {
    if (type == Int::class.javaPrimitiveType) {
        return Int::class.javaObjectType as Class<T>
    }
    if (type == Float::class.javaPrimitiveType) {
        return Float::class.javaObjectType as Class<T>
    }
    if (type == Byte::class.javaPrimitiveType) {
        return Byte::class.javaObjectType as Class<T>
    }
    if (type == Double::class.javaPrimitiveType) {
        return Double::class.javaObjectType as Class<T>
    }
    if (type == Long::class.javaPrimitiveType) {
        return Long::class.javaObjectType as Class<T>
    }
    if (type == Char::class.javaPrimitiveType) {
        return Char::class.javaObjectType as Class<T>
    }
    if (type == Boolean::class.javaPrimitiveType) {
        return Boolean::class.javaObjectType as Class<T>
    }
    if (type == Short::class.javaPrimitiveType) {
        return Short::class.javaObjectType as Class<T>
    }
    return if (type == Void.TYPE) Void::class.java as Class<T> else type
}

/**
 * Euclidean distance, computed in double by Math.hypot, which avoids intermediate overflow, then
 * narrowed to Float; for example, (0,0) to (3,4) gives 5.
 */
fun dist(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

/**
 * Reduces a list result to its first element matching condition. A Success with no match,
 * including an empty list, becomes an Error carrying Failure.Unknown tagged "firstOrError" with
 * the given message. Upstream errors keep their failure.
 */
fun <T> Observable<Resource<List<T>>>.firstOrError(
    errorMessage: String,
    condition: (T) -> Boolean
): Observable<Resource<T>> =
    map<Resource<T>> { state ->
        when (state) {
            is Resource.Success -> state.data.firstOrNull(condition)?.let { Resource.Success(it) }
                ?: Resource.Error(Failure.Unknown("firstOrError", errorMessage))
            is Resource.Error -> Resource.Error(state.error)
        }
    }

/**
 * Keeps the items that meet the condition; an empty result becomes UnknownError tagged
 * "filterOrError". Upstream errors pass through with their original failure.
 */
fun <T> Observable<Resource<List<T>>>.filterOrError(
    errorMessage: String,
    condition: (T) -> Boolean
): Observable<Resource<List<T>>> =
    map<Resource<List<T>>> { state ->
        when (state) {
            is Resource.Success -> state.data.filter(condition).takeIf { it.isNotEmpty() }?.let { Resource.Success(it) }
                ?: Resource.Error(Failure.Unknown("filterOrError", errorMessage))
            is Resource.Error -> Resource.Error(state.error)
        }
    }

/**
 * Maps the data of a Success; an Error keeps its failure.
 */
fun <T, R> Resource<T>.mapResult(mapper: (T) -> R): Resource<R> =
    when (this) {
        is Resource.Success -> Resource.Success(mapper(data))
        is Resource.Error -> Resource.Error(error)
    }

/**
 * For each Success, subscribes to the stream from onSuccessState and merges its items. An Error
 * becomes a one-item stream with the same failure, so the outer stream continues instead of
 * terminating. Because flatMap merges, items from successive successes can interleave;
 * concatMapState below keeps them in order.
 */
fun <T, O> Observable<Resource<T>>.flatMapState(
    onSuccessState: (T) -> Observable<Resource<O>>
): Observable<Resource<O>> =
    flatMap { state ->
        when (state) {
            is Resource.Success -> onSuccessState(state.data)
            is Resource.Error -> Observable.just<Resource<O>>(Resource.Error(state.error))
        }
    }

/**
 * Like flatMapState, but each Success is handled in order, after the previous inner stream
 * completes.
 */
fun <T, O> Observable<Resource<T>>.concatMapState(
    onSuccessState: (T) -> Observable<Resource<O>>
): Observable<Resource<O>> =
    concatMap { state ->
        when (state) {
            is Resource.Success -> onSuccessState(state.data)
            is Resource.Error -> Observable.just<Resource<O>>(Resource.Error(state.error))
        }
    }

/**
 * When the attribute holds a resource id, AppCompatResources loads the list, which also resolves
 * theme attributes on older API levels. If the attribute is unset, holds a plain color, or that
 * lookup gives null, it falls back to TypedArray.getColorStateList, which may itself return null.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Receiver form of nullToEmpty, as the CMS mappers call it.
 */
@JvmName("nullToEmptyReceiver")
fun String?.nullToEmpty(): String = nullToEmpty(this)

/**
 * Runs the action on the data of each success; errors pass through untouched.
 */
fun <T> Observable<Resource<T>>.doOnSuccessAction(action: (T) -> Unit): Observable<Resource<T>> =
    this.doOnNext { state ->
        if (state is Resource.Success) {
            action(state.data)
        }
    }

/**
 * Reads a local source when subscribed and wraps its value in a success.
 */
fun <T> fromLocalSource(source: () -> T): Observable<Resource<T>> =
    Observable.fromCallable<Resource<T>> { Resource.Success(source()) }

/**
 * The map info's edges as camera bounds: bottom-left is the south-west corner, top-right the
 * north-east one.
 */
fun getMapBounds(info: com.elvavio.normerex.domain.model.MapInfo): com.google.android.gms.maps.model.LatLngBounds =
    com.google.android.gms.maps.model.LatLngBounds(
        com.google.android.gms.maps.model.LatLng(info.bottom, info.left),
        com.google.android.gms.maps.model.LatLng(info.top, info.right)
    )
