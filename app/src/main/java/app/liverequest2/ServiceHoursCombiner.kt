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
        return if (now.isBefore(openingHours.openingTime) || !now.isBefore(openingHours.closingTime)) {
            Resource.Success(Availability.ServiceClosed(openingHours.openingTime, openingHours.closingTime))
        } else {
            availability
        }
    }
}
