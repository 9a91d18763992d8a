/*
 * Renders an order row with a name, an optional subtitle, a price, icon tags and a counter that
 * plus and minus buttons step within [countMin, countMax]. The layout is inflated before any view
 * lookup, so the first init block must stay ahead of the view properties. Each count change goes
 * through setNewValue, which keeps the range, swaps the button icons and calls the onChange
 * callback. The min and max setters report the count through that callback, but setValue does not.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.di.ActivityCardUtils

import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg

import org.koin.core.KoinComponent

class WineOrderNumberedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int=0
        ): ConstraintLayout(context,attrs,defStyleAttr), KoinComponent{

    /**
     * Kotlin runs initializers in declaration order, so this inflate must come before the
     * findViewById properties below or they would find nothing.
     */
    init {
        View.inflate(context, R.layout.wine_order_counter_row, this)
    }

    private val nameText:TextView = findViewById(R.id.item_name)
    private val productDetailClickArea: View = findViewById(R.id.product_detail_click_area)
    private val subtitleText: TextView = findViewById(R.id.item_subtitle)
    private val price: TextView =findViewById(R.id.price)
    private val countText: TextView = findViewById(R.id.item_count)
    private val plusImage: AppCompatImageView = findViewById(R.id.image_plus)
    private val moinsImage: AppCompatImageView = findViewById(R.id.image_moins)
    private val pictoContainer: LinearLayout = findViewById(R.id.picto_container)
    /**
     * Records the padding from construction so that setBig(false) can restore it after
     * setBig(true) has replaced it.
     */
    private val defaultPaddingTop: Int = paddingTop
    private val defaultPaddingBottom: Int = paddingBottom

    private var count:Int = 0
    private var onChange: ((newValue: Int) -> Unit)? = null
    private var countMin :Int=0
    /**
     * Starts at 0, so until setMaxCount is called, the plus button cannot raise the count above 0.
     */
    private var countMax :Int =0

    init {
        plusImage.setOnClickListener { setNewValue(count+1) }
        moinsImage.setOnClickListener { setNewValue(count-1) }
    }

    // Applies the value only when it lies within [countMin, countMax], then refreshes the buttons and the label
    private fun setNewValue(newValue:Int,trigger: Boolean=true){
        // A value outside the range is dropped, but the icons, the label and the callback still
        // run with the old count. For example, with min 1, max 3 and count 3, a plus tap gives 4,
        // the count stays 3, and onChange receives 3.
        val countMinCopy = countMin
        val countMaxCopy = countMax
        if(countMinCopy<=newValue&&countMaxCopy>=newValue)
            count=newValue

        // When min equals max, the first branch matches, so plus is shown active and minus shown
        // light.
        when(count){
            countMinCopy->{
                plusImage.setImageResource((R.drawable.plus))
                moinsImage.setImageResource((R.drawable.moins_light))
            }
            countMaxCopy->{
                plusImage.setImageResource((R.drawable.plus_light))
                moinsImage.setImageResource((R.drawable.moins))
            }
            else->{
                plusImage.setImageResource((R.drawable.plus))
                moinsImage.setImageResource((R.drawable.moins))
            }
        }
        countText.text=count.toString()
        if(trigger)
            onChange?.invoke(count)
    }


    fun setMinCount(countMin:Int){
        this.countMin=countMin
        // The count is raised here because the range check in setNewValue would otherwise keep the
        // old, now too low value.
        if(countMin>count) count=countMin
        setNewValue(count)
    }

    fun setMaxCount(countMax:Int){
        this.countMax=countMax
        if(countMax<count) count=countMax
        setNewValue(count)
    }
    fun setValue(count:Int){
        // Passes false so that a value set from code does not call onChange back.
        setNewValue(count,false)
    }

    fun setName(text: CharSequence) {
        nameText.text=text
    }

    fun setPrice(text: CharSequence){
        this.price.text=text
    }

    fun setProductClickListener(clickListener: OnClickListener?) {
        productDetailClickArea.setOnClickListener(clickListener)
    }

    fun setSubtitle(text: CharSequence){
        // An empty text hides the view. A later non-empty text makes it visible again.
        if(text.isEmpty())
            subtitleText.visibility=GONE
        else {
            subtitleText.visibility=VISIBLE
            subtitleText.text=text
        }
    }

    fun setOnCountChange(onChange: ((newValue:Int) -> Unit)?) {
        this.onChange=onChange
    }

    fun setImageTags(images: List<ImageSvg>) {
        // Clearing first keeps repeated calls from adding icons onto the old ones.
        this.pictoContainer.removeAllViews()
        images.forEach {
            val iconImageView = ImageView(context)
            // Each icon is as wide as its content and as tall as the container.
            iconImageView.layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            ActivityCardUtils.loadImageSvg(it,iconImageView)
            pictoContainer.addView(iconImageView)
        }
    }

    @JvmOverloads
    fun setBig(isBig: Boolean =true){
        if(isBig){
            this.setPadding(paddingLeft,
                resources.getDimension(R.dimen.padding_small).toInt(),
                paddingRight,
                resources.getDimension(R.dimen.padding_small).toInt())
        } else {
            this.setPadding(paddingLeft, defaultPaddingTop, paddingRight, defaultPaddingBottom)
        }
    }

}
