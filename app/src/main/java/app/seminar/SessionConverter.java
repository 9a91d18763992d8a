/*
 * Maps each SeminarSession to the summary fetch for it, by calling fetchSummary on the
 * repository's network client.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;

public final class SessionConverter<T, R> implements io.reactivex.functions.Function {
    /**
     * Repository whose networkClient performs each fetch.
     */
    public final SeminarRepository source;

    @Override
    public Object apply(Object obj) {
        SeminarSession it = (SeminarSession) obj;
        return this.source.networkClient.fetchSummary(it);
    }

    public SessionConverter(SeminarRepository seminarRepository) {
        this.source = seminarRepository;
    }
}
