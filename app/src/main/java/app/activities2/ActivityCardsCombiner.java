/*
 * Turns the three latest resources from loadActivityCards into one card-list resource: the
 * created-activities resource goes to mapResult with a CardsBuilder, while bookings and profile
 * only shape the cards.
 */
package app.activities2;

import app.network.client.Resource;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.user.UserProfile;
import io.reactivex.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class ActivityCardsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final ActivityCardsRepository owner;

    public ActivityCardsCombiner(ActivityCardsRepository owner) {
        this.owner = owner;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // combineLatest passes sources in declaration order, so t1 is created activities, t2
        // bookings and t3 the user profile.
        Resource e1 = (Resource) t3;
        Resource e2 = (Resource) t2;
        Resource e3 = (Resource) t1;
        // Bookings in any non-success state become an empty list, so no card is marked booked.
        Bookings bookings = !(e2 instanceof Resource.Success) ? new Bookings(CollectionsKt.emptyList())
                : (Bookings) ((Resource.Success) e2).getData();

        UserProfile profile = (UserProfile) e1.getData();
        Long userId = profile != null ? profile.getSub() : null;
        return (R) AppUtilsKt.mapResult(e3, new CardsBuilder(bookings, userId, this));
    }
}
