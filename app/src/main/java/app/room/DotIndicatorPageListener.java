/*
 * Page-change callback that moves the header's dot indicator to follow the selected pager page.
 */
package app.room;

import androidx.viewpager2.widget.ViewPager2;

import com.elvavio.normerex.ui.common.views.DotIndicator;

public final class DotIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final RoomHeaderView owner;
    public final int pageCount;

    public DotIndicatorPageListener(RoomHeaderView owner, int pageCount) {
        super();
        this.owner = owner;
        this.pageCount = pageCount;
    }

    @Override
    public void onPageSelected(int position) {
        int pageCount = this.pageCount;
        // With four or more pages, scale the position down onto three dots.
        if (pageCount >= 4) {
            // Integer division: with 6 pages, page 5 gives 5*3/6 = 2 and page 0 gives 0.
            position = position * 3 / pageCount;
        }
        DotIndicator dotIndicator = this.owner.dotIndicator;
        // The indicator gets a one-based index, so page 0 selects dot 1.
        position++;
        dotIndicator.setSelected(position);
    }
}
