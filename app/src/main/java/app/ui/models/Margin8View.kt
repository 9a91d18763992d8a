package app.ui.models

import android.content.Context
import android.view.View
import app.navigation2.dpToPx

/**
 * An empty view 8 dp high, used as a spacer between rows.
 */
class Margin8View(context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dpToPx(8))
    }
}
