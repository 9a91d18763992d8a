package unnamed;

import app.home.ContentUpdateConsumer;
import io.reactivex.functions.Action;

/**
 * Runs when the cached content of the home has been filled (kind 0) or brought up to date (kind
 * 1): the poll time is saved and the cached content counts as loaded.
 */
public final class CompletionAction implements Action {
    public final int kind;
    public final ContentUpdateConsumer consumer;

    public CompletionAction(int kind, ContentUpdateConsumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        this.consumer.viewModel.saveLastUpdated();
        this.consumer.viewModel.resetState();
    }
}
