/*
 * Handles a tap on a search menu entry by wrapping the captured node in a MenuNodeUpdater and
 * passing that updater to the fragment's view model. The fragment and the node are fixed at
 * construction, so each listener serves one node.
 */
package app.search.listeners;

import android.view.View;

import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu;
import com.elvavio.normerex.ui.search.SearchFragment;
import com.elvavio.normerex.ui.search.SearchViewModel;

public final class MenuNodeClickListener implements View.OnClickListener {
   public final SearchFragment fragment;
   public final MenuNode node;

   public MenuNodeClickListener(SearchFragment fragment, MenuNode node) {
      super();
      this.fragment = fragment;
      this.node = node;
   }

   @Override
   public final void onClick(View view) {
      SearchViewModel viewModel = this.fragment.getViewModel();
      // The cast assumes the node is a MenuNodeCustomMenu; any other MenuNode throws a
      // ClassCastException here, before the state is updated.
      MenuNodeCustomMenu nodeSearchMap = (MenuNodeCustomMenu)this.node;
      // Puts the clicked menu node into the view model state
      viewModel.updateState(new MenuNodeUpdater(nodeSearchMap));
   }
}
