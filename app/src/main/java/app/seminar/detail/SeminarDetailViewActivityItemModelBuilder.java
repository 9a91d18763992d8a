package app.seminar.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod;

/**
 * The setters of the seminar activity row that can be chained after its title.
 */
public interface SeminarDetailViewActivityItemModelBuilder {
    SeminarDetailViewActivityItemModelBuilder setTitle(CharSequence title);

    SeminarDetailViewActivityItemModelBuilder setDate(SeminarTimePeriod date);

    SeminarDetailViewActivityItemModelBuilder setTime(SeminarTimePeriod time);

    SeminarDetailViewActivityItemModelBuilder clickListener(View.OnClickListener clickListener);

    void addTo(EpoxyController controller);
}
