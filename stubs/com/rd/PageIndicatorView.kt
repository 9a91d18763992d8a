// STAND-IN for com.rd.PageIndicatorView (romandanylyk pageindicatorview, not served here).
// Keeps the page count and the selected page and draws one dot per page, the selected one filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density

    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selection: Int = 0
        private set

    fun setSelected(position: Int) {
        selection = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((count * 4 * radius).toInt(), widthMeasureSpec),
            resolveSize((2 * radius).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (page in 0 until count) {
            paint.style = if (page == selection) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(radius + page * 4 * radius, radius, radius - 1, paint)
        }
    }
}
