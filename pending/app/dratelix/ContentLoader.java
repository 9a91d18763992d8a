/*
 * Holds a deferred request for one content type of one resort. When invoked, it builds the
 * contents call with the client's Accept-Language header and hands it to the client's network
 * fetcher under the key "cm.content". A ContentResponseParser bound to this loader parses the
 * response.
 */
package app.dratelix;

import com.elvavio.normerex.domain.content.BaseContentApiClient;
import com.elvavio.normerex.domain.model.content.ContentType;

import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentLoader extends Lambda implements Function0 {
  public final BaseContentApiClient client;
  public final String locale;
  public final DrateLixRepository repository;
  public final String resortId;
  public final ContentType type;

  /**
   * The first String is the resort id, which goes into the request, and the second is the locale,
   * which only the parser reads. Both are Strings, so swapping them still compiles.
   */
  public ContentLoader(BaseContentApiClient baseContentApiClient, String str, ContentType contentType, DrateLixRepository drateLixRepository, String str2) {
    super(0);
    this.client = baseContentApiClient;
    this.resortId = str;
    this.type = contentType;
    this.repository = drateLixRepository;
    this.locale = str2;
  }

  @Override
  public Object invoke() {
    BaseContentApiClient client = this.client;
    NetworkFetcher fetcher = client.networkFetcher;
    q2.b.h request = client.resortApi.getContentsByType(this.resortId, client.authHeaderProvider.acceptLanguage(), null, this.type.getType());
    return fetcher.fetchListMapped("cm.content", request, new ContentResponseParser(this));
  }
}
