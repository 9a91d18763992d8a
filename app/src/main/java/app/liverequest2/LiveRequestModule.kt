package app.liverequest2

import org.koin.dsl.module

/**
 * The live-request service and the view models of the live-request screens' factories need it.
 */
object LiveRequestModule {
    @JvmField
    val module = module {
        single { LiveRequestService(get(), get(), get(), get(), get(), get()) }
    }
}
