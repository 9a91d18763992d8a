package unnamed;

import app.sylenor.SyleNorContentUpdater;
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel;

/**
 * Both ids run the same two steps on the view model of the SyleNorContentUpdater held in
 * first.
 */
public final class SyleNorRunnable implements io.reactivex.functions.Action {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;

    public SyleNorRunnable(int id, Object first) {
        this.id = id;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // In both branches onContentLoaded runs before saveCacheTimestamp.
                SyleNorViewModel.resetLoadingState(((SyleNorContentUpdater) this.first).viewModel);
                SyleNorViewModel.saveCacheTimestamp(((SyleNorContentUpdater) this.first).viewModel);
                return;
            case 1:
                SyleNorViewModel.resetLoadingState(((SyleNorContentUpdater) this.first).viewModel);
                SyleNorViewModel.saveCacheTimestamp(((SyleNorContentUpdater) this.first).viewModel);
                return;
            default:
                throw null;
        }
    }
}
