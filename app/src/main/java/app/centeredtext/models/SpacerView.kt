/*
 * Provides a vertical gap whose height callers set in dp through setSize.
 */
package app.centeredtext.models

import android.content.Context
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import app.di.ActivityCardUtils
import com.elvavio.normerex.R

internal class SpacerView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val spaceView: Space

    init {
        inflate(context, R.layout.space, this)
        spaceView = findViewById(R.id.space_item)
    }

    fun setSize(size: Float) {
        // Converts dp to pixels with the screen density, e.g. 16 at density 2.0 gives 32 px.
        spaceView.layoutParams.height = ActivityCardUtils.roundToInt(size * context.resources.displayMetrics.density)
    }
}
