/*
 * On each click, passes the stored header view to t.a and calls f on what it returns.
 */
package app.seminar.detail;

import android.view.View;

import p2.r.t;

public final class HeaderSeeAllClickListener implements View.OnClickListener {

    public final SeminarDetailHeaderView header;

    public HeaderSeeAllClickListener(SeminarDetailHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View it) {
        t.a(header).f();
    }
}
