/*
 * One-argument Kotlin function that ignores its argument, casts the value in its owner's val$n
 * field to MvRxView, calls postInvalidate on it and returns Unit.
 */
package app.ski.weather.ui;

import com.airbnb.mvrx.MvRxView;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostInvalidateAction extends Lambda implements Function1 {

    public final SkiWeatherFragment$a owner;

    public PostInvalidateAction(SkiWeatherFragment$a skiWeatherFragment$a) {
        // Arity 1, matching Function1.
        super(1);
        owner = skiWeatherFragment$a;
    }

    @Override
    public Object invoke(Object obj) {
        ((MvRxView) owner.val$n).postInvalidate();
        return Unit.INSTANCE;
    }
}
