/*
 * Converts a switch toggle into 1 for on or 0 for off and passes it to the SwitchItemRow's current
 * checked listener, if there is one.
 */
package app.settings;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchItemRow view;

    public SettingsSwitchListener(SwitchItemRow switchItemRow) {
        this.view = switchItemRow;
    }

    /**
     * Example: unchecking gives z = false, so num becomes null and 0 is sent.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Integer num = 1;
        num.intValue();
        if (!z) {
            num = null;
        }
        int intValue = num != null ? num.intValue() : 0;
        Function1<Integer, Unit> function1 = this.view.getCheckedListener();
        if (function1 != null) {
            Unit invoke = function1.invoke(intValue);
        }
    }
}
