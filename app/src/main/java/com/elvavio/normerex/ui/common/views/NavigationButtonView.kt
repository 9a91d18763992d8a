/*
 * Builds a navigation button with an icon and a title from the navigation_button_view layout,
 * configured from AppStyleables.navigationButtonAttrs by index: 0 is the icon resource, 1 the icon
 * height, 2 the icon width and 3 the title. setActive marks the selected state and bolds the
 * title. Click listeners are also forwarded to the inner container.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.client.shared.base.AppStyleables
import com.elvavio.normerex.R

class NavigationButtonView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private lateinit var iconImage: AppCompatImageView
    private lateinit var titleView: TextView
    private lateinit var containerView: View

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            AppStyleables.navigationButtonAttrs,
            0, 0
        )

        try {
            inflate(context, R.layout.navigation_button_view, this)

            iconImage = findViewById(R.id.nav_button_image)
            titleView = findViewById(R.id.navigation_button_title)

            titleView.text = attributes.getString(
                3
            )

            containerView = findViewById(R.id.view_container)

            // A missing height or width keeps the layout's own value, including special values
            // such as -1 for match_parent, which pass through the float conversion unchanged.
            val height = attributes.getDimension(
                1,
                iconImage.layoutParams.height.toFloat()
            ).toInt()
            iconImage.layoutParams.height = height

            val width = attributes.getDimension(
                2,
                iconImage.layoutParams.width.toFloat()
            ).toInt()
            iconImage.layoutParams.width = width


            // Without an icon attribute the blank drawable is used.
            val resource = attributes.getResourceId(
                0,
                R.drawable.blank
            )

            this.iconImage.setImageResource(
                resource
            )

        } finally {
            // Recycled in finally so the TypedArray is released even if inflation or a lookup
            // throws.
            attributes.recycle()
        }
    }

    fun setActive(selected: Boolean) {
        isSelected = selected
        titleView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)

        // The container gets the same listener, so taps on it reach the same handler as taps on
        // the view itself.
        containerView.setOnClickListener(l)
    }
}
