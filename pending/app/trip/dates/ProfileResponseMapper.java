package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import g1.y.b.Function1;
import g1.y.c.Lambda;

/**
 * Ignores the profile response body and yields NoValue. The single shared instance holds no state.
 */
public final class ProfileResponseMapper extends Lambda implements Function1<i.f.d.q, NoValue> {
    public static final ProfileResponseMapper instance = new ProfileResponseMapper();

    public ProfileResponseMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public NoValue invoke(i.f.d.q json) {
        return NoValue.INSTANCE;
    }
}
