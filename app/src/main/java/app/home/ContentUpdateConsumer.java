/*
 * Reacts to each cached content record for the home screen with one of three outcomes: fill the
 * content cache from scratch, fetch updates since the last poll, or reset the view model's state.
 * A fill happens only when the record has no usable resort id and was never polled. Otherwise, a
 * poll older than 60 seconds triggers an update. Each Completable it starts is tied to the view
 * model through autoDispose, and errors go to the shared RxErrorHandler function.
 */
package app.home;

import app.network.client.Resource;
import app.resort.summary.PersistedCacheResortContentDateTime;
import app.error.RxErrorHandler;
import com.elvavio.normerex.domain.content.ContentRepository;
import com.elvavio.normerex.ui.home.HomeViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.threeten.bp.Instant;
import unnamed.CompletionAction;

public final class ContentUpdateConsumer<T> implements Consumer {
  public final String locale;
  public final HomeViewModel viewModel;

  @Override
  public void accept(Object var1) {
    Resource resource = (Resource)var1;
    PersistedCacheResortContentDateTime data = (PersistedCacheResortContentDateTime)resource.getData();
    String resortId;
    if(data != null) {
      resortId = data.resortId;
    } else {
      resortId = null;
    }
    PersistedCacheResortContentDateTime cache;
    HomeViewModel model;
    Disposable disposable;
    // A blank or missing resort id together with a lastCmsPoll of 0 means nothing was ever loaded,
    // so the whole cache is populated for this locale. A blank id with a nonzero poll time falls
    // through to the staleness check below.
    if((resortId == null || StringsKt.isBlank(resortId))
            && (cache = (PersistedCacheResortContentDateTime)resource.getData()) != null
            && cache.lastCmsPoll == 0L) {
      model = this.viewModel;
      Completable completable = model.getContentRepository().populateContentCache(this.locale);
      CompletionAction action = new CompletionAction(0, this);
      Function1 errorHandler = RxErrorHandler.errorHandler;
      // subscribe needs an Rx Consumer, so the shared Kotlin error function is wrapped in a
      // FunctionConsumer.
      disposable = completable.subscribe(action,
              (Consumer)(errorHandler != null ? new FunctionConsumer(errorHandler) : errorHandler));
    } else {
      PersistedCacheResortContentDateTime current = (PersistedCacheResortContentDateTime)resource.getData();
      // With no record there is nothing to compare, so no work starts and the state is not reset.
      if(current == null) {
        return;
      }
      long lastCmsPoll = current.lastCmsPoll;
      // content polled more than a minute ago is updated
      boolean isStale = System.currentTimeMillis() - lastCmsPoll > 60000L;
      model = this.viewModel;
      if(!isStale) {
        model.resetState();
        return;
      }
      ContentRepository contentRepository = model.getContentRepository();
      // Updates are asked for from the last poll time. For example, a lastCmsPoll 90000 ms before
      // now counts as stale and requests changes since that instant, while 30000 ms only resets
      // state.
      Instant instant = Instant.ofEpochMilli(lastCmsPoll);
      Completable completable = contentRepository.updateContents(instant, this.locale);
      CompletionAction action = new CompletionAction(1, this);
      Function1 errorHandler = RxErrorHandler.errorHandler;
      disposable = completable.subscribe(action,
              (Consumer)(errorHandler != null ? new FunctionConsumer(errorHandler) : errorHandler));
    }
    // Both branches reach here with a subscription, so it is always disposed along with the view
    // model.
    AppUtilsKt.autoDispose(model, disposable);
  }

  public ContentUpdateConsumer(String var1, HomeViewModel var2) {
    this.locale = var1;
    this.viewModel = var2;
  }
}
