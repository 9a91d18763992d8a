/*
 * Koin definition that builds a DayLabelFormatter from the Resources of the Context resolved in
 * the given scope, ignoring the definition parameters.
 */
package app.di

import android.content.Context
import android.content.res.Resources
import i.a.a.a.b.datetime.DayLabelFormatter

object ResourcesFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DayLabelFormatter> {
  override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): DayLabelFormatter {
    val resources: Resources = (scope.get<Context>(Context::class, null, null) as Context).resources
    return DayLabelFormatter(resources)
  }
}
