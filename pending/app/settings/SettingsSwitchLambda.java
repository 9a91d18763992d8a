/*
 * Kotlin function that takes the integer a settings switch reports and stores it as the
 * trackingAllowed preference through the fragment's view model. Only the value 1 becomes true;
 * every other integer becomes false.
 */
package app.settings;

import com.elvavio.normerex.ui.settings.SettingsFragment;
import com.elvavio.normerex.ui.settings.SettingsState;
import com.elvavio.normerex.ui.settings.SettingsViewModel;

import app.cache.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SettingsSwitchLambda extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsSwitchLambda(SettingsFragment settingsFragment, SettingsState settingsState) {
        super(1);
        this.fragment = settingsFragment;
    }

    public final Object invoke(Object obj) {
        Integer state = (Integer) obj;
        SettingsViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.d(state, "it");
        int intValue = state;
        AppPreferences appPreferences = viewModel.preferences;
        boolean z = false;
        Integer num = 1;
        // Example: 1 gives z = true, while 0 or 2 leave num null and z false.
        if (intValue != 1) {
            num = null;
        }
        if (num != null) {
            z = true;
        }
        // The property metadata from AppPreferences.properties is passed to the delegate's
        // setValue together with the new value.
        KProperty<Object> kProperty = AppPreferences.properties[13];
        appPreferences.trackingAllowed.setValue(appPreferences, kProperty, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
