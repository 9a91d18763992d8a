package app.rubric;

import app.ui.base.BaseViewModel;

/**
 * Holds the rubric view model whose screen name the rubric actions set.
 */
public final class RubricScreenOwner {
    public final BaseViewModel screen;

    public RubricScreenOwner(BaseViewModel screen) {
        this.screen = screen;
    }
}
