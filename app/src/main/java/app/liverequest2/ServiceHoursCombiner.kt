package app.liverequest2

import app.network.client.Resource
import com.elvavio.normerex.domain.model.taxonomy.Availability
import com.elvavio.normerex.domain.model.taxonomy.OpeningHours
import io.reactivex.functions.BiFunction

/**
 * Outside the resort's live-request hours the service is closed, whatever the requests allow.
 */
class ServiceHoursCombiner(private val requestRepository: LiveRequestService) :
    BiFunction<Resource<Availability>, Resource<OpeningHours>, Resource<Availability>> {

    override fun apply(availability: Resource<Availability>, hours: Resource<OpeningHours>): Resource<Availability> {
        val openingHours = hours.data ?: return availability
        if (availability !is Resource.Success) return availability
        val now = requestRepository.timeProvider.currentTime()
        val beforeOpening = now.isBefore(openingHours.openingTime)
        val afterClosing = !now.isBefore(openingHours.closingTime)
        // Hours that cross midnight, such as 22:00 to 02:00, stay open until the closing time of the next day.
        val crossesMidnight = openingHours.openingTime.isAfter(openingHours.closingTime)
        return if (if (crossesMidnight) beforeOpening && afterClosing else beforeOpening || afterClosing) {
            Resource.Success(Availability.ServiceClosed(openingHours.openingTime, openingHours.closingTime))
        } else {
            availability
        }
    }
}
