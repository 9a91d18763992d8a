package app.rubric;

import com.elvavio.normerex.ui.rubric.RubricFragment;

/**
 * Holds the rubric screen for the actions that show a booking or deletion outcome on it.
 */
public final class MenuFragmentHolderE {
    public final RubricFragment fragment;

    public MenuFragmentHolderE(RubricFragment fragment) {
        this.fragment = fragment;
    }
}
