/*
 * Turns a Resource holding CMS notification content into a Resource holding
 * NotificationEphemeralContent. An error is passed on as a new Resource.Error carrying the same
 * error, and the repository builds the card image.
 */
package app.resort.map;

import app.cms.model.CmsNotificationContent;
import app.network.client.Resource;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.NotificationEphemeralContent;
import io.reactivex.functions.Function;

public final class NotificationContentMapper<T, R> implements Function<T, R> {
    public final ResortRepository repository;

    @Override
    public R apply(T it) {
        Resource resource = (Resource) it;
        ResortRepository repository = this.repository;
        // Anything that is not a Resource.Error is cast to Resource.Success.
        if (resource instanceof Resource.Error) {
            return (R) new Resource.Error<>(((Resource.Error) resource).getError());
        }
        CmsNotificationContent content = (CmsNotificationContent) ((Resource.Success) resource).getData();
        // The id, title and description go through nullToEmpty, the content title is passed as it
        // is, and the image is requested in the CARD_BIG format.
        return (R) new Resource.Success<>(new NotificationEphemeralContent(AppUtilsKt.nullToEmpty(content.getNid()),
                AppUtilsKt.nullToEmpty(content.getTitle()),
                repository.createImage(content.getFieldImage(), ImageFormat.CARD_BIG),
                AppUtilsKt.nullToEmpty(content.getFieldContentDescription()),
                content.getFieldContentTitle()));
    }

    public NotificationContentMapper(ResortRepository repository) {
        this.repository = repository;
    }
}
