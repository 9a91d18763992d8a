/*
 * Subclass of p2.s.b.s, built from a Context, whose k() override returns -1.
 */
package app.home;

import android.content.Context;

import com.elvavio.normerex.ui.home.HomeFragment;

public final class HomeFragmentScroller extends p2.s.b.s {
    public HomeFragmentScroller(HomeFragment homeFragment, Context context) {
        super(context);
    }

    @Override
    public int k() {
        return -1;
    }
}
