package app.preferences

import android.content.Context
import android.content.SharedPreferences

object UserPreferencesFactory : Function2<v2.c.c.n.a, v2.c.c.k.a, SharedPreferences> {
    /**
     * Every call opens the same private preferences file, so all callers share the same stored
     * values.
     */
    override fun invoke(scope: v2.c.c.n.a, params: v2.c.c.k.a): SharedPreferences =
        (scope.b(Context::class, null, null) as Context).getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
}
