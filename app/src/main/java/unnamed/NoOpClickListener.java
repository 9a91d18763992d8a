/*
 * A click listener whose ids 0 and 1 do nothing. The two static instances let callers share a
 * listener instead of creating new ones.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * There is one instance per valid id; a listener built with any other id would throw a
     * NullPointerException on click.
     */
    public static final NoOpClickListener FIRST_INSTANCE = new NoOpClickListener(0);
    public static final NoOpClickListener SECOND_INSTANCE = new NoOpClickListener(1);
    // Selects which of the merged actions runs.
    public final int id;

    public NoOpClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                return;
            case 1:
                return;
            default:
                throw null;
        }
    }
}
