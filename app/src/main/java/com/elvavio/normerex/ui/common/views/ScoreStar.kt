/*
 * Inflates a horizontal row of five star image views and gives each one a ScoreClickListener built
 * from its position and this view. The onScoreSet and onAnimationEnd callbacks stay null until a
 * caller assigns them.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.models.ScoreClickListener
import com.elvavio.normerex.R

class ScoreStar constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val stars: List<AppCompatImageView>

    init {
        inflate(context, R.layout.score_star, this)
        stars = mutableListOf(
            findViewById(R.id.start_1),
            findViewById(R.id.start_2),
            findViewById(R.id.start_3),
            findViewById(R.id.start_4),
            findViewById(R.id.start_5)
        )

        // Indexes run 0 to 4 in list order, so start_1 gets 0.
        stars.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(ScoreClickListener(index, this))
        }

        orientation = HORIZONTAL
    }

    var onScoreSet: ((Int) -> Unit)? = null
    var onAnimationEnd: (() -> Unit)? = null
}
