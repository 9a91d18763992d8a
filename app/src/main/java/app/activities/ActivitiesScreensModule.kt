package app.activities

import app.time.DelegatingDayProvider
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import org.koin.dsl.module

/**
 * What the activity screens (program, activity card, booking, rubric, find a partner, guest-created
 * activity) read besides the trip and schedule modules: the activity card repository.
 */
val activitiesScreensModule = module {
    single { ActivityCardRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The week provider of the schedule and the trip service; CONTENT's IxdatecModule declares it too
    single(override = true) { DelegatingDayProvider(get()) }
}
