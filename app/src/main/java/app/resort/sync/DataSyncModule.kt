package app.resort.sync

import org.koin.dsl.module

/**
 * The DATA part's definitions that are in the build: the taxonomy client (registered as
 * TaxonomyApiClient in SyncModules; app.taxonomy.TaxonomyRepository is that client) and its
 * TaxonomyMapper, made by the same factories SyncModules uses. SyncModules takes its place when
 * the sync holder comes into the build.
 */
val dataSyncModule = module {
    single(definition = TaxonomyRepositoryFactory.INSTANCE)
    single(definition = ResortSyncFactory.INSTANCE)
    single { TaxonomyUpdater(get(), get()) }
}
