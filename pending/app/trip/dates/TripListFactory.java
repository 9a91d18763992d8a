package app.trip.dates;

import app.content.dao.TripDao;
import app.content.dao.TripSaver;
import app.content.dao.UserProfileDao;
import app.time.DayProvider;
import app.time.TimeProvider;
import g1.y.b.Function2;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;
import g1.y.c.Reflection;

/**
 * Dependency factory that builds UserRepository. It resolves all six constructor arguments from
 * the scope by class, with no qualifier and no parameters, in constructor order.
 */
public final class TripListFactory extends Lambda implements Function2<v2.c.c.n.a, v2.c.c.k.a, UserRepository> {
    public static final TripListFactory instance = new TripListFactory();

    public TripListFactory() {
        super(2);
    }

    @Override // g1.y.b.Function2
    public UserRepository invoke(v2.c.c.n.a koinScope, v2.c.c.k.a koinParams) {
        v2.c.c.n.a koinScope2 = koinScope;
        v2.c.c.k.a koinParams2 = koinParams;
        Intrinsics.e(koinScope2, "$receiver");
        Intrinsics.e(koinParams2, "it");
        return new UserRepository((TripRepository) koinScope2.b(Reflection.a(TripRepository.class), null, null), (UserProfileDao) koinScope2.b(Reflection.a(UserProfileDao.class), null, null), (DayProvider) koinScope2.b(Reflection.a(DayProvider.class), null, null), (TimeProvider) koinScope2.b(Reflection.a(TimeProvider.class), null, null), (TripDao) koinScope2.b(Reflection.a(TripDao.class), null, null), (TripSaver) koinScope2.b(Reflection.a(TripSaver.class), null, null));

    }
}
