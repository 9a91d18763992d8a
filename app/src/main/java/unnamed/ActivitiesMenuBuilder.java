/*
 * Fills an Android Menu from the activities screen state, either with one item per day or with one
 * item per schedule type, chosen by the variant passed at construction. Each item gets group 0 and
 * uses its list position as both item id and order, so the selected item's id indexes back into
 * the same list. Variant 1 also needs the builder's fragment to resolve the localized label of the
 * entry for all types.
 */
package unnamed;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import app.activities.ActivityScheduleModelsBuilder;
import app.activities.AllScheduleTypes;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.seminar.LocalisedDay;
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;
import com.elvavio.normerex.ui.activities.ActivitiesFragment;
import com.elvavio.normerex.ui.activities.ActivitiesState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivitiesMenuBuilder extends Lambda implements Function1 {
        public final int variant;
        public final Object builder;
        public final Object state;
        public final boolean firstFlag;
        public final boolean secondFlag;

        public ActivitiesMenuBuilder(int variant, Object builder, Object state, boolean firstFlag, boolean secondFlag) {
            super(1);
            this.variant = variant;
            this.builder = builder;
            this.state = state;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object menu) {
            // Any variant other than 0 or 1 reaches throw null, which fails with a
            // NullPointerException and adds no items.
            int mode = this.variant;
            if (mode == 0) {
                Menu menu2 = (Menu) menu;
                Intrinsics.checkNotNullParameter(menu2, "menu");
                Iterator<LocalisedDay> it = ((ActivitiesState) this.state).getDays().iterator();
                int i = 0;
                while (it.hasNext()) {
                    // Id and order both equal the day's position, so with three days the items get
                    // ids 0, 1 and 2 in list order.
                    menu2.add(0, i, i, it.next().getLabel());
                    i++;
                }
            } else if (mode == 1) {
                Menu menu2 = (Menu) menu;
                Fragment fragment = ((ActivityScheduleModelsBuilder) this.builder).fragment;
                Intrinsics.checkNotNullParameter(menu2, "menu");
                Iterable scheduleTypes = ((ActivitiesState) this.state).getScheduleTypes();
                // Checked before the loop, so a missing fragment fails before any item is added.
                Objects.requireNonNull(fragment);
                int i = 0;
                for (ScheduleType type : (Iterable<ScheduleType>) scheduleTypes) {
                    // The ALL entry shows a localized string from the fragment's resources instead
                    // of its own text; every other type shows getText().
                    menu2.add(0, i, i,
                            Intrinsics.areEqual(type, AllScheduleTypes.ALL)
                            ? fragment.getString(R.string.resort_activityprogram_program_filter_all)
                            : type.getText());
                    i++;
                }
            } else {
                throw null;
            }
            return Unit.INSTANCE;
        }
    }
