/*
 * Decodes an error response body from a room service order call into a DState. The function is
 * bound to a RoomServiceOrderService and takes a message and a body. It decodes the body with the
 * service's gson and maps codes 2060 through 2068 to successful order statuses. Any other outcome
 * becomes an error state: it is built through the service's ErrorResponseParser when a CmsError
 * was decoded, or is a fixed server failure when decoding gave nothing or threw.
 */
package app.roomservice.order2;

import app.cms.model.CmsError;
import app.error.ErrorResponseParser;
import app.network.client.Failure;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus;
import com.elvavio.normerex.network.cms.DState;
import g1.y.b.p;
import g1.y.c.h;
import g1.y.c.i_2;
import i.f.d.y;

import java.util.Objects;

import t2.j0;

/**
 * Bound to onOrderBodyError on the given service. It turns an error response body into a DState.
 */
public final class OrderBodyErrorMapper extends h implements p {
    public OrderBodyErrorMapper(RoomServiceOrderService roomServiceOrderService) {
        // The service passed here becomes the receiver read back in invoke; the name and signature
        // strings describe the bound member.
        super(2, roomServiceOrderService, RoomServiceOrderService.class, "onOrderBodyError", "onOrderBodyError(Ljava/lang/String;Lokhttp3/ResponseBody;)Lcom/elvavio/normerex/network/cms/DState;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        j0 body = (j0) obj2;
        // Both arguments are checked non-null before the body is touched.
        i_2.e(str, "p1");
        i_2.e(body, "p2");
        RoomServiceOrderService roomServiceOrderService = (RoomServiceOrderService) this.receiver;
        // A null receiver fails here, before the body is read.
        Objects.requireNonNull(roomServiceOrderService);
        // Only y is caught; any other exception from reading or decoding the body leaves this
        // method.
        try {
            // Reads the body and decodes it as a CmsError with the service's gson instance.
            CmsError cmsError = roomServiceOrderService.gson.e(body.h(), CmsError.class);
            if (cmsError != null) {
                // Known CMS error codes are reported as order statuses
                Integer code = cmsError.a();
                DState onKnownOrderBodyError = null;
                // A missing code, or one outside 2060 to 2068, leaves the result null and falls
                // through to the generic failure below.
                if (code != null) {
                    switch (code) {
                        case 2060:
                            // A known code yields a Success holding a status, not an Error, so
                            // callers receive these rejections as ordinary results; for example,
                            // code 2065 gives Success with OrderNotFound.
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.MenuNotFound());
                            break;
                        case 2061:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.ResortHasNoTimeslot());
                            break;
                        case 2062:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.InvalidDeliveryDate());
                            break;
                        case 2063:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.OrderIsNotPossibleNow());
                            break;
                        case 2064:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.TimeslotNotFound());
                            break;
                        case 2065:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.OrderNotFound());
                            break;
                        case 2066:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.RoomNotFound());
                            break;
                        case 2067:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.RoomNotAllowed());
                            break;
                        case 2068:
                            onKnownOrderBodyError = new DState.Success<>(new RoomServiceOrderStatus.ThereIsAlreadyAnOrder());
                            break;
                        default:
                            break;
                    }
                }
                // A non-null value here means the code was one of the nine known ones.
                if (onKnownOrderBodyError != null) {
                    return onKnownOrderBodyError;
                }
            }
            // Unknown errors go through the shared error parser together with the message passed
            // in as p1.
            ErrorResponseParser errorResponseParser = roomServiceOrderService.errorHandler;
            if (cmsError == null) {
                // Reached when decoding gave null; the message argument is kept and paired with a
                // fixed description.
                return new DState.Error(new Failure.Server(str, "Unable to parse JSON error description"));
            }
            i_2.d(cmsError, "error");
            // A decoded error whose code is missing or unknown is turned into a Failure by the
            // parser, from the message and the whole CmsError.
            return new DState.Error(errorResponseParser.buildFailure(str, cmsError));
        } catch (y unused) {
            // If decoding throws y, the result matches the null-decode case above, so callers
            // cannot tell the two apart.
            return new DState.Error(new Failure.Server(str, "Unable to parse JSON error description"));
        }
    }
}
