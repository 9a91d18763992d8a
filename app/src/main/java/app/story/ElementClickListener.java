/*
 * Click listener that forwards a fixed story element to the fragment's view model when clicked;
 * the clicked view itself is ignored.
 */
package app.story;

import android.view.View;

import com.elvavio.normerex.domain.model.story.StoryElement;
import com.elvavio.normerex.ui.story.StoryFragment;

public final class ElementClickListener implements View.OnClickListener {

    public final StoryElement element;
    public final StoryFragment fragment;

    public ElementClickListener(StoryElement element, StoryFragment fm) {
        this.element = element;
        this.fragment = fm;
    }

    @Override
    public final void onClick(View event) {
        // The view model is fetched at click time, not at construction.
        this.fragment.getViewModel().onStoryElementClicked(this.element);
    }
}
