package app.booking2;

import app.resort.sync.TaxonomyRepository;
import app.time.DayProvider;
import app.time.DelegatingDayProvider;
import app.trip.dates.UserRepository;
import g1.y.b.Function2;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

public final class TripViewModelFactory extends Lambda implements Function2 {
    public static final TripViewModelFactory INSTANCE = new TripViewModelFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        v2.c.c.n.a scope = (v2.c.c.n.a) o;
        return new TripBookingService((BookingRepository) scope.b(Reflection.a(BookingRepository.class), null, null),
                (UserRepository) scope.b(Reflection.a(UserRepository.class), null, null),
                (DayProvider) scope.b(Reflection.a(DayProvider.class), null, null),
                (DelegatingDayProvider) scope.b(Reflection.a(DelegatingDayProvider.class), null, null),
                (WishListStore) scope.b(Reflection.a(WishListStore.class), null, null),
                (TaxonomyRepository) scope.b(Reflection.a(TaxonomyRepository.class), null, null));
    }

    public TripViewModelFactory() {
        super(2);
    }
}
