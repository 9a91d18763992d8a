/*
 * Holds one static module. Its setup lambda creates four definitions in a fixed order, each from a
 * key KClass, a factory INSTANCE and the shared definitionKind. The pairs are TaxonomyApiClient
 * with ResortSyncFactory, ResortSyncRepository with TaxonomySyncFactory, TaxonomyMapper with
 * TaxonomyRepositoryFactory, and TaxonomyRepository with SyncGroupFactory.
 */
package app.resort.sync;

import app.resort.sync.taxonomy.TaxonomyApiClient;
import app.taxonomy.TaxonomyMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SyncModules {
    /* Registers the sync singletons. */
    public static final v2.c.c.j.a syncModule = g1.a.a.a.r0.m.j1.a.U(false, false, new Function1<v2.c.c.j.a, Unit>() {
        @Override
        public Unit invoke(v2.c.c.j.a module) {
            // The module arrives under the name $receiver, and a null module throws before any
            // definition is created.
            Intrinsics.checkNotNullParameter(module, "$receiver");
            ResortSyncFactory resortSyncFactory = ResortSyncFactory.INSTANCE;
            // All four definitions share this one kind value, so changing it affects all four
            // registrations.
            v2.c.c.f.b definitionKind = v2.c.c.f.b.Single;
            // Each definition is made from two null leading arguments and the key's KClass. b then
            // receives the factory and c the shared kind, and only after that is the definition
            // handed to module.a.
            v2.c.c.f.a apiClientDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(TaxonomyApiClient.class));
            apiClientDefinition.b(resortSyncFactory);
            apiClientDefinition.c(definitionKind);
            module.a(apiClientDefinition, new v2.c.c.f.c(false, false));
            TaxonomySyncFactory taxonomySyncFactory = TaxonomySyncFactory.INSTANCE;
            v2.c.c.f.a syncRepositoryDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(ResortSyncRepository.class));
            syncRepositoryDefinition.b(taxonomySyncFactory);
            syncRepositoryDefinition.c(definitionKind);
            module.a(syncRepositoryDefinition, new v2.c.c.f.c(false, false));
            // The remaining blocks repeat the same calls, each with a new key, factory and fresh
            // v2.c.c.f.c(false, false).
            TaxonomyRepositoryFactory taxonomyRepositoryFactory = TaxonomyRepositoryFactory.INSTANCE;
            v2.c.c.f.a mapperDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(TaxonomyMapper.class));
            mapperDefinition.b(taxonomyRepositoryFactory);
            mapperDefinition.c(definitionKind);
            module.a(mapperDefinition, new v2.c.c.f.c(false, false));
            SyncGroupFactory syncGroupFactory = SyncGroupFactory.INSTANCE;
            v2.c.c.f.a repositoryDefinition = new v2.c.c.f.a<>(null, null, Reflection.getOrCreateKotlinClass(TaxonomyRepository.class));
            repositoryDefinition.b(syncGroupFactory);
            repositoryDefinition.c(definitionKind);
            module.a(repositoryDefinition, new v2.c.c.f.c(false, false));
            // Function1 must return a value, so the lambda ends with Kotlin's Unit singleton.
            return Unit.INSTANCE;
        }
    }, 3);
}
