/*
 * Click listener for a search result, using the resort id from SearchState in both branches.
 * Branch 0 casts the node to MenuNodeContent and opens it through navigateToContent with its type
 * and id. Branch 1 casts it to MenuNodeInternalLink and opens its link. The node subtype must
 * match the branch, since the cast happens at click time.
 */
package unnamed;

import android.view.View;

import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.MenuNodeContent;
import com.elvavio.normerex.domain.model.MenuNodeInternalLink;
import com.elvavio.normerex.ui.search.SearchFragment;
import com.elvavio.normerex.ui.search.SearchState;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int branch;
    public final Object fragment;
    public final Object state;
    public final Object menuNode;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                // Any branch other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
            }
            ((SearchFragment) fragment).getViewModel().getNavigator()
                    .openInternalLink(((SearchState) state).getResortId(), ((MenuNodeInternalLink) (MenuNode) menuNode).getLink());
            return;
        }
        AppUtilsKt.navigateToContent(((SearchFragment) fragment).getViewModel().getNavigator(), ((SearchState) state).getResortId(),
                ((MenuNodeContent) (MenuNode) menuNode).getType(), ((MenuNode) menuNode).getId(), null, 8, null);
    }

    public SearchResultClickListener(int branch, Object fragment, Object state, Object menuNode) {
        this.branch = branch;
        this.fragment = fragment;
        this.state = state;
        this.menuNode = menuNode;
    }
}
