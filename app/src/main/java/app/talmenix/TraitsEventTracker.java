package app.talmenix;

import com.elvavio.normerex.domain.model.Traits;
import com.elvavio.normerex.ui.talmenix.TalmeNixViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each trait value to the event logger under a "gq_" key.
 */
public final class TraitsEventTracker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TalmeNixViewModel viewModel;

    public TraitsEventTracker(TalmeNixViewModel talmeNixViewModel) {
        super(1);
        viewModel = talmeNixViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Traits traits = (Traits) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traits, "traitsInProgress");
        HashMap<String, String> hashMap = new HashMap<>();
        // Each trait entry becomes one property. An empty values map still calls onValues,
        // with an empty map.
        for (Map.Entry<String, Integer> next : traits.getValues().entrySet()) {
            String key = next.getKey();
            // Unboxing a null trait value would throw NullPointerException.
            int intValue = next.getValue().intValue();
            StringBuilder propertyName = new StringBuilder("gq_");
            propertyName.append(kotlin.text.StringsKt.capitalize(key));
            // Two keys that produce the same property name overwrite each other; the later one in
            // iteration order wins.
            hashMap.put(propertyName.toString(), String.valueOf(intValue));
        }
        viewModel.getEventLogger().handler.onValues(hashMap);
        return kotlin.Unit.INSTANCE;
    }
}
