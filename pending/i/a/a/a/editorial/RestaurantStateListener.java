package i.a.a.a.editorial;

import com.elvavio.normerex.ui.editorial.RestaurantFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.mvrx.MvRxView;

/**
 * The argument is unused. Every call posts an invalidate on the owner'Unit view and returns Unit.INSTANCE.
 */
public final class RestaurantStateListener extends Lambda implements Function1 {
    public final RestaurantFragment.ViewModelInitializer owner;

    public RestaurantStateListener(RestaurantFragment.ViewModelInitializer viewModelInitializer) {
        super(1);
        this.owner = viewModelInitializer;
    }

    public final Object invoke(Object obj) {
        ((MvRxView) this.owner.view).postInvalidate();
        return Unit.INSTANCE;
    }
}
