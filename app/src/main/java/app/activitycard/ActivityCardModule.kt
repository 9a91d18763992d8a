package app.activitycard

import app.spa.availability.FavoritesStore
import app.spa.availability.SpaAvailabilityNetwork
import app.spa.availability.SpaAvailabilityRepository
import org.koin.dsl.module

/**
 * What the activity card screen reads besides the content and trip modules: the spa availability
 * (SpaModule's three beans, in the order SpaModuleInit declares them).
 */
val activityCardModule = module {
    single { FavoritesStore() }
    single { SpaAvailabilityRepository(get(), get(), get(), get(), get(), get()) }
    single { SpaAvailabilityNetwork(get(), get(), get()) }
}
