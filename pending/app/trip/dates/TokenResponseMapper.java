package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import g1.y.b.Function1;
import g1.y.c.Lambda;

/**
 * Ignores the token response body and yields NoValue. The single shared instance holds no state.
 */
public final class TokenResponseMapper extends Lambda implements Function1<i.f.d.t, NoValue> {
    public static final TokenResponseMapper instance = new TokenResponseMapper();

    public TokenResponseMapper() {
        super(1);
    }

    @Override // g1.y.b.Function1
    public NoValue invoke(i.f.d.t jsonElement) {
        return NoValue.INSTANCE;
    }
}
