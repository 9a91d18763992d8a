package app.search.listeners;

import android.content.Context;
import android.view.View;

import com.elvavio.normerex.domain.model.content.ContentSummary;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import com.elvavio.normerex.ui.search.SearchState;

import i.b.b.q;

import app.analytics.userproperties.SearchKeywordUserProperties;
import app.navigation2.ColorFilters;

public final class SearchResultClickListener implements View.OnClickListener {
   public final ContentSummary summary;
   public final RubricScreenOwner owner;
   public final SearchState searchState;

   public SearchResultClickListener(ContentSummary summary, RubricScreenOwner owner, q controller, SearchState searchState) {
      super();
      this.owner = owner;
      this.searchState = searchState;
      this.summary = summary;
   }

   @Override
   public final void onClick(View view) {
      // The query is logged before the search bar check, so it is recorded even when the click
      // then fails below.
      SearchKeywordUserProperties keyword = new SearchKeywordUserProperties(this.searchState.getQuery());

      this.owner.searchFragment.getViewModel().getEventLogger().log(keyword);
      // requireContext throws IllegalStateException when the fragment is not attached, so a click
      // after detach stops here.
      Context context = this.owner.searchFragment.requireContext();
      g1.y.c.i_2.d(context, "requireContext()");
      AppSearchBar searchBar = this.owner.searchFragment.inputSearch;
      // The keyboard is hidden before navigating; without inputSearch nothing navigates.
      if(searchBar != null) {
         ColorFilters.hideKeyboard(context, searchBar);
         i.f.a.d.a.P(this.owner.searchFragment.getViewModel().getNavigator(), this.searchState.getResortId(), this.summary.getType(), this.summary.getId(), null, 8, null);
      } else {
         g1.y.c.i_2.m("inputSearch");
         // If the call above returns, throw null still ends the click with a NullPointerException.
         throw null;
      }
   }
}
