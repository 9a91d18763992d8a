/*
 * Builds a new DrateLixRepository from the Koin scope passed as the first argument, each time
 * invoke runs. The resort API, item stats, auth header provider, Gson, network fetcher, content
 * API client, taxonomy repository and content repository are passed in constructor order.
 */
package app.dratelix;

import com.google.gson.Gson;
import com.elvavio.normerex.domain.content.ContentApiClient;

import app.content.dao.ContentRepository3;
import app.content.dao.TaxonomyRepository;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.NetworkFetcher;
import app.network.api.ResortApi;
import app.net.model.ItemStats;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Koin factory for DrateLixRepository. All eight dependencies are resolved by type with no
 * qualifier, so each must be declared in a loaded module.
 */
public final class DrateLixRepositoryDefinition extends Lambda implements Function2 {
  /**
   * Shared instance; it holds no fields, so one object can serve every resolution.
   */
  public static final DrateLixRepositoryDefinition INSTANCE = new DrateLixRepositoryDefinition();

  @Override
  public Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    // Java evaluates the arguments left to right, so resolution stops at the first absent type
    // before later ones are looked up. The second invoke argument is never read.
    return new DrateLixRepository((ResortApi) scope.get(Reflection.getOrCreateKotlinClass(ResortApi.class), null, null),
        (ItemStats) scope.get(Reflection.getOrCreateKotlinClass(ItemStats.class), null, null),
        (AuthHeaderProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class), null, null),
        (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null),
        (NetworkFetcher) scope.get(Reflection.getOrCreateKotlinClass(NetworkFetcher.class), null, null),
        (ContentApiClient) scope.get(Reflection.getOrCreateKotlinClass(ContentApiClient.class), null, null),
        (TaxonomyRepository) scope.get(Reflection.getOrCreateKotlinClass(TaxonomyRepository.class), null, null),
        (ContentRepository3) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository3.class), null, null));
  }

  public DrateLixRepositoryDefinition() {
    super(2);
  }
}
