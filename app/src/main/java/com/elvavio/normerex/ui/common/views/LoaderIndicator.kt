/*
 * Wraps a progress bar from loader_indicator and switches it to a determinate 0 to 100 scale when
 * a fraction is set.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class LoaderIndicator(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.loader_indicator, this)
    }

    fun setProgress(progress: Double) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        progressBar.isIndeterminate = false
        progressBar.max = 100
        // Expects a fraction: 0.5 becomes 50, and toInt truncates, so 0.999 becomes 99.
        progressBar.progress = (progress*100).toInt()
    }
}
