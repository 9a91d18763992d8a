package app.story

import app.client.shared.core.services.UserServicesRepository
import org.koin.dsl.module

/**
 * Koin definitions of the story screens: the repository of the trip's story, photos and face photo.
 */
val storyModule = module {
    single { UserServicesRepository(get(), get(), get(), get()) }
    single { data.facepic.FacePicStore() }
}
