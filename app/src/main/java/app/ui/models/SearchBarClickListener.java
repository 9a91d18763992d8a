/*
 * Click handler tied to one AppSearchBar that reads the bar's micOn flag on every click. When the
 * flag is false it clears the bar's app_search_input text, and when it is true it runs the bar's
 * onSpeechQueryPressed callback.
 */
package app.ui.models;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBarClickListener implements View.OnClickListener {
    public final AppSearchBar searchBar;

    public SearchBarClickListener(AppSearchBar appSearchBar) {
        this.searchBar = appSearchBar;
    }

    @Override
    public final void onClick(View view) {
        AppSearchBar appSearchBar = this.searchBar;
        // micOn is read at click time, so the same listener changes behaviour whenever the bar
        // changes the flag.
        if (!appSearchBar.micOn) {
            AutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) appSearchBar.findViewById(R.id.app_search_input);
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "app_search_input");
            autoCompleteTextView.getText().clear();
        } else {
            Function0<Unit> onSpeechQueryPressed = appSearchBar.onSpeechQueryPressed;
            // A null callback makes the click do nothing in this mode.
            if (onSpeechQueryPressed != null) {
                onSpeechQueryPressed.invoke();
            }
        }
    }
}
