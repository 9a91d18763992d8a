/*
 * Second step of creating a wine order: given the creation Resource, it either fetches the created
 * order or turns the failure into a single emitted result. On success, the order id from the
 * OrderIdHolder goes to WineOrderRepository.fetchWineOrder together with the room number and
 * request time fixed at construction, and the output is mapped by WineOrderStateMapper. On error,
 * CMS failures become WineOrderStatus values wrapped in Resource.Success, so the caller sees them
 * as order states; other failures pass on, retyped, as Resource.Error.
 */
package app.melvotor;

import app.network.client.Failure;
import app.network.client.Resource;
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus;
import com.elvavio.normerex.domain.model.taxonomy.PaymentType;
import com.elvavio.normerex.domain.melvotor.WineOrderRepository;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWineOrderFlatMapper<T, R> implements Function {
    public final WineOrderRepository repository;

    public final String roomNumber;

    public final long requestTime;

    public CreateWineOrderFlatMapper(WineOrderRepository wineOrderRepository, String str, long j) {
        this.repository = wineOrderRepository;
        this.roomNumber = str;
        this.requestTime = j;
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Observable observable;
        if (resource instanceof Resource.Success) {
            // The Success data must be an OrderIdHolder, as CmsDataMapper produces; anything else
            // throws ClassCastException.
            OrderIdHolder holder = (OrderIdHolder) ((Resource.Success) resource).getData();
            observable = this.repository.fetchWineOrder(this.roomNumber, this.requestTime, holder.orderId).map(WineOrderStateMapper.INSTANCE);
        } else {
            if (!(resource instanceof Resource.Error)) {
                // Resource is handled only as Success or Error; any other subtype fails here.
                throw new NoWhenBranchMatchedException();
            }
            Resource.Error error = (Resource.Error) resource;
            PaymentType paymentType = WineOrderCombiner.EMPTY_PAYMENT_TYPE;
            Failure orderFailure = error.getError();
            WineOrderStatus status;
            if (orderFailure instanceof Failure.CmsServer) {
                Failure.CmsServer cmsServer = (Failure.CmsServer) orderFailure;
                // Map known CMS error codes to order statuses
                switch (cmsServer.getStatusCode()) {
                    case 2080:
                        status = new WineOrderStatus.MenuNotFound(cmsServer.getMessage());
                        break;
                    case 2081:
                        status = new WineOrderStatus.RoomNotFound(cmsServer.getMessage());
                        break;
                    case 2083:
                        status = new WineOrderStatus.InvalidPickUpPlace(cmsServer.getMessage());
                        break;
                    case 2084:
                        status = new WineOrderStatus.InvalidPickUpPlaceOpeningHour(cmsServer.getMessage());
                        break;
                    case 2085:
                        status = new WineOrderStatus.InvalidOrderingHour(cmsServer.getMessage());
                        break;
                    // For example, code 2084 yields InvalidPickUpPlaceOpeningHour and code 2090
                    // yields UnknownStatus, both carrying the server message.
                    default:
                        status = new WineOrderStatus.UnknownStatus(cmsServer.getMessage());
                        break;
                }
            } else {
                // Failures other than CmsServer get no status, so the error itself is forwarded.
                status = null;
            }
            Resource result = status != null ? new Resource.Success<>(status) : error.retype();
            // ObservableJust emits this one result and completes.
            observable = new ObservableJust<>(result);
        }
        return observable;
    }
}
