/*
 * A click handler for an entry of the More screen's menu. first is the MoreFragment, second is the
 * MoreState that supplies the resort id, and third is the tapped MenuNode. Every valid id first
 * reports the click, with the resort id and the node's title, through the view model's event
 * logger. It then acts on the node by kind: id 0 moves the state to the node's custom menu, id 1
 * passes the navigator, resort id, content type and node id to i.f.a.d.a.P, and id 2 opens the
 * node's internal link.
 */
package unnamed;

import android.view.View;

import app.more.ui.MoreCustomMenuReducer;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.MenuNodeContent;
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu;
import com.elvavio.normerex.domain.model.MenuNodeInternalLink;
import com.elvavio.normerex.ui.more.MoreFragment;
import com.elvavio.normerex.ui.more.MoreState;

import g1.y.c.Intrinsics;

import java.util.Objects;

public final class MoreMenuClickListener implements View.OnClickListener {
    // Selects which of the merged actions runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public MoreMenuClickListener(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((MoreFragment) this.first).getViewModel().getEventLogger().sendMoreClicked(((MoreState) this.second).getResortId(), ((MenuNode) this.third).getTitle());
                i.b.a.a viewModel = ((MoreFragment) this.first).getViewModel();
                // third must be a MenuNodeCustomMenu on this path; any other node kind throws a
                // ClassCastException after the click has already been logged.
                MenuNodeCustomMenu customMenu = (MenuNodeCustomMenu) this.third;
                Objects.requireNonNull(viewModel);
                Intrinsics.e(customMenu, "nodeMoreMap");
                // The reducer is built from the node itself, so the new state comes from the
                // tapped custom menu, not from second.
                viewModel.setState(new MoreCustomMenuReducer(customMenu));
                return;
            case 1:
                ((MoreFragment) this.first).getViewModel().getEventLogger().sendMoreClicked(((MoreState) this.second).getResortId(), ((MenuNode) this.third).getTitle());
                // Here third must also be a MenuNodeContent to supply its type, whereas the
                // logging call above needs it only as a MenuNode.
                i.f.a.d.a.P(((MoreFragment) this.first).getViewModel().getNavigator(), ((MoreState) this.second).getResortId(), ((MenuNodeContent) this.third).getType(), ((MenuNode) this.third).getId(), null, 8, null);
                return;
            case 2:
                ((MoreFragment) this.first).getViewModel().getEventLogger().sendMoreClicked(((MoreState) this.second).getResortId(), ((MenuNode) this.third).getTitle());
                ((MoreFragment) this.first).getViewModel().getNavigator().openInternalLink(((MoreState) this.second).getResortId(), ((MenuNodeInternalLink) this.third).getLink());
                // On this path third must be a MenuNodeInternalLink, and its link is opened for
                // the resort id taken from second.
                return;
            default:
                // Other ids throw a NullPointerException before anything is logged.
                throw null;
        }
    }
}
