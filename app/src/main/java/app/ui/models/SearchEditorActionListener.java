/*
 * Editor-action handler for an AppSearchBar. When the search action fires, it passes the bar's
 * context and its app_search_input field to ColorFiltersKt.hideKeyboard and consumes the event.
 */
package app.ui.models;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.navigation2.ColorFiltersKt;
import com.elvavio.normerex.R;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AppSearchBar searchBar;

    public SearchEditorActionListener(AppSearchBar appSearchBar) {
        this.searchBar = appSearchBar;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for any other action leaves the text
        // view's default handling in place.
        if (i != 3) {
            return false;
        }
        Context context = this.searchBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) this.searchBar.findViewById(R.id.app_search_input);
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "app_search_input");
        ColorFiltersKt.hideKeyboard(context, autoCompleteTextView);
        // Returning true marks the search action as handled.
        return true;
    }
}
