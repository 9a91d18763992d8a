package app.resort.sync

import app.push.ResortSyncTask
import app.version.di.AppVersionListener
import com.elvavio.normerex.background.BackgroundSessionController
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The sync definitions that are in the build: the taxonomy client (registered as
 * TaxonomyApiClient in SyncModules; app.taxonomy.TaxonomyRepository is that client) and its
 * TaxonomyMapper, made by the same factories SyncModules uses. SyncModules takes its place when
 * the sync holder comes into the build.
 * The TaxonomyRepository that SyncModules registers as ResortSyncRepository (its second
 * constructor, which the taxonomy update dispatcher reads) is kept apart by that name.
 * The background sync (ResortSyncTask) is registered here, under the two names its callers
 * resolve it by, as no other module in the build registers it.
 */
val dataSyncModule = module {
    single(definition = TaxonomyRepositoryFactory.INSTANCE)
    single(definition = ResortSyncFactory.INSTANCE)
    single(definition = SyncGroupFactory.INSTANCE)
    single(named("ResortSyncRepository"), definition = TaxonomySyncFactory.INSTANCE)
    single { TaxonomyUpdater(get(), get(), get(named("ResortSyncRepository"))) }
    single { ResortSyncTask(get(), get(), get(), get(), get(), androidContext(), get()) } bind BackgroundSessionController::class bind AppVersionListener::class
}
