package app.brividor;

import android.view.View;

import p2.r.t;

public final class BackClickListener implements View.OnClickListener {
    public BackClickListener(BriviDorHeader target) {
        this.target = target;
    }

    /**
     * Every click acts on the target header; the clicked view is ignored.
     */
    public final void onClick(View it) {
        t.a(this.target).f();
    }

    public final BriviDorHeader target;
}
