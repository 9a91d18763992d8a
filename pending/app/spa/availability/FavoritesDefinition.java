/*
 * Factory that ignores its scope and parameter arguments apart from passing them to i_2.e, and
 * returns a new, empty FavoritesStore. SpaModuleInit registers it with kind Single.
 */
package app.spa.availability;

public final class FavoritesDefinition extends g1.y.c.j implements g1.y.b.p<v2.c.c.n.a, v2.c.c.k.a, FavoritesStore> {

    public static final FavoritesDefinition INSTANCE = new FavoritesDefinition();

    public FavoritesDefinition() {
        super(2);
    }

    @Override
    public FavoritesStore invoke(v2.c.c.n.a koinScope, v2.c.c.k.a koinParams) {
        g1.y.c.i_2.e(koinScope, "$receiver");
        g1.y.c.i_2.e(koinParams, "it");
        return new FavoritesStore();
    }
}
