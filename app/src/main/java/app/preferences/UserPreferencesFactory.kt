/*
 * Koin definition that returns the private SharedPreferences file named UserPreferences, opened
 * from the Context resolved in the scope; definition parameters are unused.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

object UserPreferencesFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SharedPreferences> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): SharedPreferences =
        (scope.get<Context>(Context::class, null, null) as Context).getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
}
