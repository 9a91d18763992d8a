package app.activities

import app.time.DelegatingDayProvider
import org.koin.dsl.module

/**
 * What the activity screens (program, activity card, booking, rubric, find a partner, guest-created
 * activity) read besides the trip, schedule and content modules.
 */
val activitiesScreensModule = module {
    // The week provider of the schedule and the trip service; IxdatecModule declares it too
    single(override = true) { DelegatingDayProvider(get()) }
}
