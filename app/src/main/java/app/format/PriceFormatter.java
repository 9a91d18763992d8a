/*
 * Formats an amount with a currency for display and parses price strings back to doubles.
 * formatPrice always renders two decimals and places the currency according to the ordinal of the
 * language stored in AppPreferences. parsePrice picks a decimal convention by checking for a comma
 * and returns zero on any parse error.
 */
package app.format;

import app.cache.prefs.AppPreferences;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public final class PriceFormatter {
    public final AppPreferences preferences;

    public PriceFormatter(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "preferences");
        this.preferences = appPreferences;
    }

    public final String formatPrice(String currency, double amount) {
        String result;
        Intrinsics.checkNotNullParameter(currency, "currency");
        // String.format uses the default locale, so 3.5 can become 3.50 or 3,50 depending on the
        // device's locale.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        int ordinal = preferences.getLanguage().ordinal();
        // Ordinals 0 and 1 put the currency after the amount (12.50 USD), ordinal 2 puts it before
        // (USD 12.50), and any other ordinal throws.
        if (ordinal == 0 || ordinal == 1) {
            result = format + ' ' + currency;
        } else if (ordinal == 2) {
            result = currency + ' ' + format;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final double parsePrice(String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        try {
            NumberFormat instance;
            // A comma selects the French format, so "1,5" parses as 1.5; without a comma the
            // English format reads "1.5" as 1.5.
            if (StringsKt.contains(price, ",", false)) {
                instance = NumberFormat.getInstance(Locale.FRANCE);
                Intrinsics.checkNotNullExpressionValue(instance, "NumberFormat.getInstance(Locale.FRANCE)");
            } else {
                instance = NumberFormat.getInstance(Locale.ENGLISH);
                Intrinsics.checkNotNullExpressionValue(instance, "NumberFormat.getInstance(Locale.ENGLISH)");
            }
            Number parse = instance.parse(price);
            Intrinsics.checkNotNullExpressionValue(parse, "format.parse(price)");
            return parse.doubleValue();
        } catch (Exception unused) {
            return 0.0d;
        }
    }
}
