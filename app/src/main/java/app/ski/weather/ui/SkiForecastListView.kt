/*
 * A forecast strip that inflates a centered flexbox layout and fills it from Epoxy models. Each
 * models item gets its own new view, bound by the model.
 */
package app.ski.weather.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.elvavio.normerex.R
import com.airbnb.epoxy.EpoxyModel

class SkiForecastListView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.flexbox_grid_centered, this)
    }

    /**
     * This initializer must come after the inflating init, because declaration order decides what
     * findViewById can find.
     */
    private val flexboxLayout = findViewById(R.id.content_list) as FlexboxLayout

    init {

        // The layout is one row with no wrapping, and items are spaced evenly around.
        flexboxLayout.flexDirection = FlexDirection.ROW
        flexboxLayout.justifyContent = JustifyContent.SPACE_AROUND
        flexboxLayout.flexWrap = FlexWrap.NOWRAP
        flexboxLayout.alignContent = AlignContent.CENTER
    }

    fun setModels(items: List<EpoxyModel<WeatherForecastItemView>>) {
        // Clearing first makes each call replace the shown items instead of appending to them.
        flexboxLayout.removeAllViews()
        items.forEach { item ->
            // Only forecast item models get a view bound and added
            if (item is WeatherForecastItemModel){
                // Views are never reused; each call builds new ones.
                val view = WeatherForecastItemView(context)
                item.bind(view)
                flexboxLayout.addView(view)
            }

        }
    }
}
