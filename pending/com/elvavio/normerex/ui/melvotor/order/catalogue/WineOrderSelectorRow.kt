/*
 * Renders a titled selector row whose value opens a PopupMenu anchored to the arrow icon when the
 * row is active. The arrow turns a half turn while the menu is open and resets when the menu is
 * dismissed. Menu entries come from a list of labels, and the item id of each entry is its list
 * index.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import app.story.KeyListenerPair

import com.elvavio.normerex.R

import org.koin.core.KoinComponent

private const val HALF_TURN_DEGREES = 180f

class WineOrderSelectorRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val selectorGroup: View
    private val selectionView: TextView
    private val arrowButton: AppCompatImageView
    private val title: TextView
    private val popup: PopupMenu

    init {
        View.inflate(context, R.layout.wine_order_selector,
            this)
        selectorGroup = findViewById(R.id.selector_click_area)
        selectionView = findViewById(R.id.selector_value)
        arrowButton = findViewById(R.id.image_arrow)
        // The menu is created once here and reused, so setPopupMenu and setMenuClickListener
        // change this one instance.
        popup= PopupMenu(context,arrowButton)
        title = findViewById(R.id.title)

        // Resets the arrow rotation on any dismissal, whether an item was picked or the menu was
        // closed.
        popup.setOnDismissListener {
            arrowButton.rotation=0f
        }
    }

    fun setName(selectedValue: CharSequence){
        title.text = selectedValue
    }

    fun setPopupMenu(menuLabels: List<String>){
        popup.menu.clear()
        menuLabels.forEachIndexed { index, s ->
            popup.menu.add(0,index,index,s)
        }
    }

    fun setSelectedValue(selectedValue: CharSequence){
        selectionView.text = selectedValue
    }

    fun activate(active: Boolean) {
        val color =ResourcesCompat.getColor(
            context.resources,
            if (active) R.color.greyLightListSubtitle else R.color.inactiveGrey,
            context.theme
        )
        selectionView.setTextColor(color)
        arrowButton.setColorFilter(color)
        // When inactive, an empty listener replaces any earlier one, so taps no longer open the
        // menu.
        selectorGroup.setOnClickListener(
            if(active){
                OnClickListener {
                    popup.show()
                    arrowButton.rotation=HALF_TURN_DEGREES
                }
            }else{
                OnClickListener {  }
            }
        )
    }

    fun setMenuClickListener(clickListener: KeyListenerPair<*, ((MenuItem) -> Boolean)?>?) {
        val keyCopy= clickListener?.listener
        // A null pair or listener leaves any earlier menu click listener in place.
        if(keyCopy!=null)
            popup.setOnMenuItemClickListener { keyCopy(it) }
    }
}
