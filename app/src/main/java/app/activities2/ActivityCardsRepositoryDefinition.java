/*
 * Supplies Koin with an ActivityCardsRepository: invoke resolves seven dependencies from the
 * receiving Scope by class, with no qualifier or parameters, and hands them to the constructor in
 * its declared order; the definition parameters argument is not read.
 */
package app.activities2;

import app.booking2.BookingRepository;
import app.booking2.TripBookingService;
import i.a.a.b.datetime.DateFormatter;
import app.text.TextJoiner;
import app.trip.dates.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Creates ActivityCardsRepository. ActivityScheduleRepository and ActivityScheduleSources come
 * from this module. BookingRepository, TripBookingService, UserRepository, TextJoiner and
 * DateFormatter are not declared here and must be provided by another loaded module.
 */
public final class ActivityCardsRepositoryDefinition extends Lambda implements Function2 {
    public static final ActivityCardsRepositoryDefinition INSTANCE = new ActivityCardsRepositoryDefinition();

    public ActivityCardsRepositoryDefinition() {
        // Arity 2 matches Function2: the Scope receiver and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Every get runs before the constructor, so resolving here also creates the
        // ActivityScheduleRepository and ActivityScheduleSources singles, and their own
        // dependencies, the first time they are requested; a type with no loaded definition makes
        // get throw.
        return new ActivityCardsRepository(
                (ActivityScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleRepository.class), null, null),
                (BookingRepository) scope.get(Reflection.getOrCreateKotlinClass(BookingRepository.class), null, null),
                (ActivityScheduleSources) scope.get(Reflection.getOrCreateKotlinClass(ActivityScheduleSources.class), null, null),
                (TripBookingService) scope.get(Reflection.getOrCreateKotlinClass(TripBookingService.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (TextJoiner) scope.get(Reflection.getOrCreateKotlinClass(TextJoiner.class), null, null),
                (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null)
        );
    }
}
