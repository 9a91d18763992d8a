/*
 * Shows an icon and a title inside a clickable container. Both can come from attributes of the
 * NavigationButton styleable in XML or be set from code.
 */
package app.ui.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class NavigationButtonView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  @JvmField
  val titleView: AppCompatTextView
  val iconView: ImageView
  val containerView: View

  init {
    inflate(context, R.layout.navigation_button, this)
    titleView = findViewById(R.id.text)
    iconView = findViewById(R.id.image_icon)
    containerView = findViewById(R.id.view_container)

    // Index 0 is read as the icon and index 1 as the title; recycle gives the array back, so no
    // read may come after it.
    val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationButton)
    iconView.setImageDrawable(styledAttributes.getDrawable(0))
    titleView.text = styledAttributes.getString(1)
    styledAttributes.recycle()
  }

  /**
   * Only containerView receives clicks, not the whole view.
   */
  fun setClickListener(clickListener: OnClickListener?) = containerView.setOnClickListener(clickListener)

  fun setIcon(@DrawableRes imageId: Int) {
    iconView.setImageResource(imageId)
  }

  fun setTitle(title: CharSequence) {
    titleView.text = title
  }
}
