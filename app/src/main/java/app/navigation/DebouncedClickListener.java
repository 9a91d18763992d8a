/*
 * Wraps a click action so that repeated clicks on the same view within one second are dropped.
 * Timing is tracked per view, so clicks on different views never debounce each other.
 */
package app.navigation;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * click listener with a debouncer to prevent actions from happening when user clicks on same element twice
 */
public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Weak keys let an entry go once nothing else references its view, so the map does not keep
     * views alive.
     */
    public final Map<View, Long> lastClickTimes;
    public final Function1<View, Unit> onClickAction;

    public DebouncedClickListener(Function1<? super View, Unit> onClickAction) {
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        this.onClickAction = (Function1<View, Unit>) onClickAction;
        this.lastClickTimes = new WeakHashMap();
    }

    @Override 
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "clickedView");
        Long lastClickTime = this.lastClickTimes.get(view);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The time is stored even for dropped clicks, so the gap is measured from the last click,
        // not the last action. Clicks at 5000, 5800 and 6500 ms run only the first.
        this.lastClickTimes.put(view, Long.valueOf(uptimeMillis));
        // The test is strictly greater, so a second click exactly 1000 ms later is dropped.
        // uptimeMillis does not jump when the wall clock is changed.
        if (lastClickTime == null || uptimeMillis - lastClickTime.longValue() > 1000L) {
            this.onClickAction.invoke(view);
            String message = "click action triggered with lastClickMap: " + this.lastClickTimes;
        }
    }
}
