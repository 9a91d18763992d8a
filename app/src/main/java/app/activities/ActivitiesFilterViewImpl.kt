package app.activities

import android.content.Context

/**
 * The filter row view as the generated FilterRowModel names it.
 */
class ActivitiesFilterViewImpl(context: Context) : ActivitiesFilterView(context)
