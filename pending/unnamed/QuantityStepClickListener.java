/*
 * Click listener for a CounterView: branch 0 raises its count by one and branch 1 lowers it by
 * one. Both go through setNewValue with true as the second argument.
 */
package unnamed;

import android.view.View;

import app.ui.models.CounterView;

public final class QuantityStepClickListener implements View.OnClickListener {
    public final int branch;
    public final Object stepper;

    @Override
    public final void onClick(View view) {
        int branch = this.branch;
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            CounterView counter = (CounterView) this.stepper;
            // No bound is checked here, so a count of 0 passes -1 to setNewValue.
            counter.setNewValue(counter.count - 1, true);
            return;
        }
        CounterView counter = (CounterView) this.stepper;
        counter.setNewValue(counter.count + 1, true);
    }

    public QuantityStepClickListener(int branch, Object stepper) {
        this.branch = branch;
        this.stepper = stepper;
    }
}
