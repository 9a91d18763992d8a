/*
 * Connects a text field's edits to an AppSearchBar. Each edit switches the bar's right icon
 * according to whether any text remains, and once the edit is done the full current text goes to
 * the bar's listener, if one is set.
 */
package app.ui.models;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvavio.normerex.ui.common.views.AppSearchBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher implements TextWatcher {

    public final AppSearchBar searchBar;

    public SearchTextWatcher(AppSearchBar appSearchBar) {
        searchBar = appSearchBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isNotEmpty = s.length() > 0;
        if (isNotEmpty) {
            searchBar.updateRightIcon(false);
        } else {
            searchBar.updateRightIcon(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // The listener is read again on every edit, so one that is set or replaced later still
            // gets updates. While it is null, the text is simply not passed on.
            Function1<? super String, Unit> listener = searchBar.onTextChangedListener;
            if (listener != null) {
                listener.invoke(s.toString());
            }
        }
    }

}
