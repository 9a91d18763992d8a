package app.di

import android.content.Context
import android.content.res.Resources
import i.a.a.a.b.datetime.DayLabelFormatter

object ResourcesFactory : Function2<v2.c.c.n.a, v2.c.c.k.a, DayLabelFormatter> {
  override fun invoke(scope: v2.c.c.n.a, params: v2.c.c.k.a): DayLabelFormatter {
    // Each call builds a new formatter from the Resources of the Context that the scope resolves.
    val resources: Resources = (scope.b(Context::class, null, null) as Context).resources
    return DayLabelFormatter(resources)
  }
}
