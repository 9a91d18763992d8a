/*
 * Shared click listener that ignores every click, for cards whose button is hidden.
 */
package app.story;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final app.story.EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}
