package app.melvotor

import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A refused wine order: the CMS error codes become the order statuses the summary shows, any
 * other code an unknown status, and a failure that is not the CMS's stays an error.
 */
class CreateWineOrderFlatMapperTest {

    private val mapper = CreateWineOrderFlatMapper<Any, Any>(null, "101", 9001L)

    private fun refusal(failure: Failure) =
        (mapper.apply(Resource.Error<Any>(failure)) as Observable<*>).blockingFirst()

    @Test
    fun cmsCodesBecomeOrderStatuses() {
        val status = refusal(Failure.CmsServer("cm.melvotor", "closed", "Ordering is closed", 2085)) as Resource.Success<*>
        assertTrue(status.data is WineOrderStatus.InvalidOrderingHour)
        assertEquals("Ordering is closed", (status.data as WineOrderStatus.Error).message)
        assertTrue((refusal(Failure.CmsServer("cm.melvotor", "", "", 9999)) as Resource.Success<*>).data is WineOrderStatus.UnknownStatus)
        assertTrue(refusal(Failure.Server("cm.melvotor", "down")) is Resource.Error<*>)
    }
}
