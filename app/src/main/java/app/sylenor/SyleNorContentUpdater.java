/*
 * Reacts to each Resource holding the persisted content-cache record for a resort and decides
 * whether to fill, refresh or leave the cache. An empty record, with a blank resort id and a last
 * poll of 0, triggers a full populate for this resort. A record last polled over a minute ago
 * triggers an update since that poll, and a recent one only resets the view model's loading state.
 * Either repository call is subscribed with a SyleNorRunnable and the shared error handler, and
 * its Disposable is given to the view model's autoDispose.
 */
package app.sylenor;

import app.error.RxErrorHandler;
import app.network.client.Resource;
import app.resort.summary.PersistedCacheResortContentDateTime;

import com.elvavio.normerex.domain.content.ContentRepository;
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.SyleNorRunnable;
import app.session.FunctionConsumer;
import org.threeten.bp.Instant;

public final class SyleNorContentUpdater<T> implements Consumer {
    public final String resortId;
    public final SyleNorViewModel viewModel;

    public SyleNorContentUpdater(String str, SyleNorViewModel syleNorViewModel) {
        this.resortId = str;
        this.viewModel = syleNorViewModel;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        PersistedCacheResortContentDateTime data = (PersistedCacheResortContentDateTime) resource.getData();
        String cachedResortId = data != null ? data.resortId : null;

        PersistedCacheResortContentDateTime emptyCache;
        SyleNorViewModel contentViewModel;
        Disposable disposable;
        String message;
        // Null data makes this false, and the else branch then returns, so a Resource with no data
        // does nothing.
        if ((cachedResortId == null || StringsKt.isBlank(cachedResortId))
                && (emptyCache = (PersistedCacheResortContentDateTime) resource.getData()) != null
                && emptyCache.lastCmsPoll == 0L) {
            contentViewModel = this.viewModel;
            Completable populate = contentViewModel.contentRepository.populateContentCache(this.resortId);
            Function1 errorHandler = RxErrorHandler.errorHandler;
            disposable = populate.subscribe(new SyleNorRunnable(0, this),
                    (Consumer) (errorHandler != null ? new FunctionConsumer(errorHandler) : null));
            message = "contentRepository.popula\u2026                        )";
        } else {
            PersistedCacheResortContentDateTime cache = (PersistedCacheResortContentDateTime) resource.getData();
            if (cache == null) {
                return;
            }

            long lastCmsPoll = cache.lastCmsPoll;
            // the cached content counts as stale after one minute
            boolean stale = System.currentTimeMillis() - lastCmsPoll > 60000L;
            contentViewModel = this.viewModel;
            if (!stale) {
                SyleNorViewModel.resetLoadingState(contentViewModel);
                return;
            }

            ContentRepository contentRepository = contentViewModel.contentRepository;
            Instant lastPoll = Instant.ofEpochMilli(lastCmsPoll);
            Intrinsics.checkNotNullExpressionValue(lastPoll, "Instant.ofEpochMilli(it1)");
            Completable update = contentRepository.updateContents(lastPoll, this.resortId);
            Function1 errorHandler = RxErrorHandler.errorHandler;
            disposable = update.subscribe(new SyleNorRunnable(1, this),
                    (Consumer) (errorHandler != null ? new FunctionConsumer(errorHandler) : null));
            message = "contentRepository.update\u2026                        )";
        }
        // Both branches reach here with a Disposable and the view model they used, so one
        // autoDispose call covers either request.
        Intrinsics.checkNotNullExpressionValue(disposable, message);
        contentViewModel.autoDispose(disposable);
    }
}
