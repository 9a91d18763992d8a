/*
 * Forwards analytics calls to Firebase Analytics only while the stored preference allows tracking;
 * each method rechecks it on every call, so toggling the preference takes effect at once and calls
 * made while it is off are dropped, not queued. Generic events are logged under their screen's
 * label with parameters copied into a Bundle, purchases as a "purchase" event with one nested
 * bundle per item, screen views as a "ScreenView" event, and value maps as user properties.
 */
package app.analytics;

import android.os.Bundle;

import app.cache.prefs.AppPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FirebaseAnalyticsEventHandler implements AnalyticsEventHandler {
    public final FirebaseAnalytics firebaseAnalytics;
    public final AppPreferences preferences;

    public FirebaseAnalyticsEventHandler(AppPreferences preferences, FirebaseAnalytics firebaseAnalytics) {
        this.preferences = preferences;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override 
    public void onEvent(EventModel eventModel) {
        if (this.preferences.getTrackingAllowed()) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            // The event name is the screen label; action, category and key are not read here, so
            // events on the same screen differ only by their parameters.
            String str = eventModel.getScreen().label;
            Bundle bundle = new Bundle();
            // Every parameter is copied, including null or blank values; the non-blank filter
            // below affects only the summary.
            for (Map.Entry<String, String> entry : eventModel.getParameters().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            firebaseAnalytics.logEvent(str, bundle);
            // Keeps entries whose value is neither null nor whitespace-only, e.g. {a="x", b=" "}
            // keeps only a, and joins them as "a: x" with ", " separators and no limit.
            ArrayList<Map.Entry<String, String>> nonBlankParameters = new ArrayList<>();
            for (Map.Entry<String, String> entry : eventModel.getParameters().entrySet()) {
                if (entry.getValue() != null && !StringsKt.isBlank(entry.getValue())) {
                    nonBlankParameters.add(entry);
                }
            }
            // Readable summary of the sent parameters; the result is not used.
            CollectionsKt.joinToString(CollectionsKt.toList(nonBlankParameters), ", ", "", "", -1, "...", EntryFormatter.INSTANCE);
        }
    }

    @Override
    public void onPurchase(EcommercePurchaseEvent eventModel) {
        // The item list is iterated directly, so an empty list still logs the event with an empty
        // "items" array.
        if (this.preferences.getTrackingAllowed()) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            ArrayList<Bundle> arrayList = new ArrayList<>();
            // Each item becomes its own Bundle with per-item keys; the currency key also appears
            // at top level, but each bundle is a separate scope.
            for (EcommercePurchaseItem next : eventModel.getItems()) {
                Bundle bundle = new Bundle();
                bundle.putString("AnalyticsParameterItemID", next.itemId);
                bundle.putString("AnalyticsParameterItemName", next.itemName);
                bundle.putString("AnalyticsParameterItemCategory", next.itemCategory);
                bundle.putString("AnalyticsParameterPrice", next.itemPrice);
                bundle.putString("AnalyticsParameterCurrency", next.itemCurrency);
                bundle.putString("AnalyticsParameterQuantity", next.itemQuantity);
                arrayList.add(bundle);
            }
            Bundle bundle2 = new Bundle();
            // Bundle is Parcelable, so the item bundles can be stored as a parcelable array list
            // under "items".
            bundle2.putParcelableArrayList("items", arrayList);
            bundle2.putString("AnalyticsParameterTransactionID", eventModel.getTransactionId());
            bundle2.putString("AnalyticsParameterAffiliation", eventModel.getAffiliation());
            bundle2.putString("AnalyticsParameterValue", eventModel.getValue());
            bundle2.putString("AnalyticsParameterCurrency", eventModel.getCurrency());
            // Values from getParameters are not added to this bundle; they feed only the summary
            // below.
            firebaseAnalytics.logEvent("purchase", bundle2);
            ArrayList<Map.Entry<String, String>> nonBlankParameters = new ArrayList<>();
            for (Map.Entry<String, String> entry : eventModel.getParameters().entrySet()) {
                String value = entry.getValue();
                if (value != null && !StringsKt.isBlank(value)) {
                    nonBlankParameters.add(entry);
                }
            }
            // Readable summary of the sent parameters; the result is not used.
            CollectionsKt.joinToString(CollectionsKt.toList(nonBlankParameters), ", ", "", "", -1, "...", NonBlankEntryFormatter.INSTANCE);
        }
    }

    @Override
    public void onScreen(String name) {
        if (this.preferences.getTrackingAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", name);
            // Screen views go out as an ordinary event named "ScreenView" whose parameters carry
            // the name and the constant type "screen_view".
            bundle.putString("event_type", "screen_view");
            this.firebaseAnalytics.logEvent("ScreenView", bundle);
        }
    }

    @Override
    public void onValues(Map<String, String> values) {
        if (this.preferences.getTrackingAllowed()) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries with null values are skipped rather than sent; each non-null entry is
                // set as a user property under its key.
                if (value != null) {
                    this.firebaseAnalytics.setUserProperty(key, value);
                }
            }
        }
    }
}
