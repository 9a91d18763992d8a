/*
 * Treats its first argument as a Koin scope and resolves six dependencies from it by class, with
 * no qualifier and no parameters. It then builds a TripBookingService from them, and the second
 * argument is never read.
 */
package app.booking2;

import app.content.dao.TaxonomyRepository2;
import app.time.DayProvider;
import app.time.DelegatingDayProvider;
import app.session.UserDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripViewModelFactory extends Lambda implements Function2 {
    public static final TripViewModelFactory INSTANCE = new TripViewModelFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        // The dependencies are resolved in the order of the constructor's parameters, and each
        // cast assumes the scope returns an instance of the requested class, so a constructor
        // change must be matched here.
        return new TripBookingService((BookingRepository) scope.get(Reflection.getOrCreateKotlinClass(BookingRepository.class), null, null),
                (UserDataSource) scope.get(Reflection.getOrCreateKotlinClass(UserDataSource.class), null, null),
                (DayProvider) scope.get(Reflection.getOrCreateKotlinClass(DayProvider.class), null, null),
                (DelegatingDayProvider) scope.get(Reflection.getOrCreateKotlinClass(DelegatingDayProvider.class), null, null),
                (WishListStore) scope.get(Reflection.getOrCreateKotlinClass(WishListStore.class), null, null),
                (TaxonomyRepository2) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository2.class), null, null));
    }

    public TripViewModelFactory() {
        // Arity 2 matches the two-argument invoke.
        super(2);
    }
}
