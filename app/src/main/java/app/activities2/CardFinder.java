/*
 * Picks one card by id out of a card-list resource, as an Rx mapping function. A success yields
 * the first card whose id equals cardId, or a CmsDataError tagged cm.activities naming the id when
 * none matches, an empty list included. An error is retyped and passed on unchanged.
 */
package app.activities2;

import app.network.client.Failure;
import app.network.client.Resource;
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import org.koin.core.module.Module;

import java.util.Objects;

public final class CardFinder<T, R> implements Function {
    public final String cardId;

    public CardFinder(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public Object apply(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            VelroTroActivityCard r = null;
            for (Object item : (Iterable) ((Resource.Success) it).getData()) {
                // Objects.equals lets a null cardId match a card whose id is also null.
                if (Objects.equals(((VelroTroActivityCard) item).getId(), this.cardId)) {
                    r = (VelroTroActivityCard) item;
                    break;
                }
            }
            if (r != null) {
                return new Resource.Success<>(r);
            }
            // Reads the module field; the value itself is not used
            Module module = ActivitiesModule.module;
            String message = "Can't find VelroTroActivityCard with id: " + this.cardId;
            Failure.CmsDataError f = new Failure.CmsDataError("cm.activities", message);
            return new Resource.Error<>(f);
        }
        // Any Resource subtype other than Success or Error throws NoWhenBranchMatchedException.
        if (!(it instanceof Resource.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((Resource.Error) it).retype();
    }
}
