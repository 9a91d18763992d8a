package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSpeaker;

import java.util.Comparator;

public final class LastNameComparator2<T> implements Comparator<T> {
    // The given comparator is not used; last names are always compared ignoring case
    public LastNameComparator2(Comparator comparator) {
    }

    @Override
    public final int compare(T t, T t2) {
        return String.CASE_INSENSITIVE_ORDER.compare(((SeminarSpeaker) t).getLName(), ((SeminarSpeaker) t2).getLName());
    }
}
