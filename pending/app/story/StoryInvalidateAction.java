/*
 * Function1 that ignores its argument and calls postInvalidate on the val$view object held by the
 * given StoryFragment.ViewInvalidator, cast to i.b.a.a0, and then returns Unit.
 */
package app.story;

import com.elvavio.normerex.ui.story.StoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoryInvalidateAction extends Lambda implements Function1 {

    public final StoryFragment.ViewInvalidator invalidator;

    public StoryInvalidateAction(StoryFragment.ViewInvalidator invalidator) {
        super(1);
        this.invalidator = invalidator;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws if val$view is not of that type.
        final i.b.a.a0 model = ((i.b.a.a0)this.invalidator.val$view);
        model.postInvalidate();
        return Unit.INSTANCE;
    }
}
