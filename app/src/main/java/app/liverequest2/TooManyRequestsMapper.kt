package app.liverequest2

import com.elvavio.normerex.domain.model.taxonomy.Availability
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests
import com.elvavio.normerex.domain.model.taxonomy.RequestStatus

/**
 * A trip with MAX_OPEN_REQUESTS requests still open (waiting, planned, in progress or postponed)
 * may not add another one.
 */
object TooManyRequestsMapper : (LiveRequests) -> Availability {

    const val MAX_OPEN_REQUESTS = 3

    private val openStatuses = setOf(RequestStatus.EA, RequestStatus.AR, RequestStatus.EC, RequestStatus.AV)

    override fun invoke(requests: LiveRequests): Availability =
        if (requests.requests.count { it.status in openStatuses } >= MAX_OPEN_REQUESTS) {
            Availability.TooManyRequest()
        } else {
            Availability.Available()
        }
}
