/*
 * Row view used through Epoxy: it inflates its layout into itself and holds the three child
 * TextViews, and each @TextProp setter writes its text into one of them.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.elvavio.normerex.R

/**
 * Order summary row showing a product's title, price and value
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_CONTENT)
class OrderSummaryWineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation has to come before the property initializers below, because Kotlin runs init
     * blocks and initializers in declaration order, and findViewById would not find the children
     * otherwise.
     */
    init {
        inflate(context, R.layout.wine_order_summary_item, this)
    }

    private val title: TextView = findViewById(R.id.product)
    private val price: TextView = findViewById(R.id.price)
    private val value: TextView = findViewById(R.id.text_value)

    @TextProp
    fun setPrice(titleText: CharSequence) {
        price.text = titleText
    }

    @TextProp
    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    @TextProp
    fun setValue(titleText: CharSequence) {
        value.text = titleText
    }
}
