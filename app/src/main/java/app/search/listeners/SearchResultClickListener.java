/*
 * When a search result is tapped, it records the current query as a user property, hides the
 * keyboard and opens the tapped content through the view model's navigator. The query and resort
 * id come from the SearchState captured when the listener was built, not from the fragment's state
 * at click time.
 */
package app.search.listeners;

import android.content.Context;
import android.view.View;

import com.elvavio.normerex.domain.model.content.ContentSummary;
import com.elvavio.normerex.ui.common.views.AppSearchBar;
import com.elvavio.normerex.ui.search.SearchState;

import app.analytics.userproperties.SearchKeywordUserProperties;
import app.navigation2.ColorFiltersKt;
import app.util.TemplateNavigationKt;
import com.elvavio.normerex.ui.search.SearchFragment;

public final class SearchResultClickListener implements View.OnClickListener {
   public final ContentSummary summary;
   public final SearchFragment owner;
   public final SearchState searchState;

   public SearchResultClickListener(ContentSummary summary, SearchFragment owner, SearchState searchState) {
      super();
      this.owner = owner;
      this.searchState = searchState;
      this.summary = summary;
   }

   @Override
   public final void onClick(View view) {
      SearchKeywordUserProperties keyword = new SearchKeywordUserProperties(this.searchState.getQuery());

      // Logging runs before inputSearch is checked, so the keyword is still sent even when the
      // click then fails at the uninitialized-property check.
      this.owner.getViewModel().getEventLogger().sendValues(keyword);
      Context context = this.owner.requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      AppSearchBar searchBar = this.owner.inputSearch;
      if(searchBar != null) {
         ColorFiltersKt.hideKeyboard(context, searchBar);
         // Navigation is keyed by the resort id from the captured state together with the type and
         // id of the tapped summary.
         TemplateNavigationKt.openTemplate(this.owner.getViewModel().getNavigator(), this.searchState.getResortId(), this.summary.getType(), this.summary.getId());
      } else {
         // This call always throws when inputSearch was never assigned, so the throw on the next
         // line is never reached.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inputSearch");
         throw null;
      }
   }
}
