/*
 * Confirms a room service order from the summary state: it logs a confirm event, then builds a
 * post body from values held in the order repository and posts it for the trip. The request's
 * Async progress is reduced into state.order through SummarySyleNorAsyncSetter on the main thread.
 * The repository's timeRange must be set before invoking, otherwise an IllegalStateException is
 * thrown after the event was already tracked.
 */
package app.roomservice.order.summary

import i.a.a.k.roomservice.RoomServiceAction
import i.a.a.k.roomservice.RoomServiceEvent
import app.cms.request.WelroLinServicePostParam
import app.roomservice.order2.CmsDataToOrderStatusMapper
import app.roomservice.order2.OrderBodyErrorMapper
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class OrderSubmitter(
    private val viewModel: RoomServiceOrderSummaryViewModel
) : Function1<RoomServiceOrderSummaryState, Unit> {

    override fun invoke(state: RoomServiceOrderSummaryState) {
        val eventLogger = viewModel.eventLogger
        val resortId = state.resortId
        val titleSlug = state.menu()?.titleSlug ?: ""
        // Tracked before the tripId check, so it fires even when nothing is posted; resortId 12
        // with slug breakfast gives the label 12_breakfast, and a null menu gives 12_.
        eventLogger.tracker.track(
            RoomServiceEvent(
                RoomServiceAction.CONFIRM_ROOM_SERVICE_ORDER,
                "${resortId}_$titleSlug"
            )
        )

        // Without a trip no order is sent and the state is left unchanged.
        if (state.tripId == null) {
            return
        }

        val repository = viewModel.roomServiceOrderRepository
        val tripId = state.tripId
        val menuId = state.menuId
        val timeRange = repository.timeRange ?: throw IllegalStateException("timeRange")
        // Delivery is scheduled for the next day at the start of the selected time range
        val today = repository.dateProvider.today()
        val deliveryTime = LocalDateTime.of(today.plusDays(1), timeRange.startTime)
        // Instant.toString yields ISO-8601 ending in Z, so a range starting at 08:30 gives a value
        // ending in T08:30:00Z.
        val deliveryData = deliveryTime.toInstant(ZoneOffset.UTC).toString()
        // At least one person when no count was chosen
        val peopleCount = repository.peopleCount.value ?: 1
        // Only each product's quantity is sent, under the same key it has in repository.products.
        val products = repository.products.mapValues { it.value.quantity }

        val dataSource = repository.orderDataSource
        val param = WelroLinServicePostParam(
            repository.room,
            repository.phone,
            repository.email,
            deliveryData,
            menuId,
            peopleCount,
            products
        )
        val orderCall = dataSource.requestExecutor
            .execute(
                "cm.roomservice",
                dataSource.api.postRoomServiceOrder(
                    dataSource.session.token(),
                    dataSource.session.userId(),
                    tripId,
                    param
                ),
                CmsDataToOrderStatusMapper(dataSource),
                OrderBodyErrorMapper
            )
            .observeOn(AndroidSchedulers.mainThread())

        viewModel.executeDomainState(call = orderCall, reductor = SummarySyleNorAsyncSetter)
    }
}
