/*
 * Shows a named integer counter whose plus and minus images step the value by one inside a minimum
 * and a maximum. Every change goes through setNewValue, which rejects out-of-range values, swaps
 * the images at the bounds and updates the text. Both bounds start at 0, so setMaxCount must run
 * before setValue or before taps can change anything. Taps and both bound setters notify the
 * listener, but setValue does not.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class CounterView(context: Context): ConstraintLayout(context, null, 0), KoinComponent {
  private val nameView: TextView
  private val countView: TextView
  private val plusButton: AppCompatImageView
  private val minusButton: AppCompatImageView
  private var onCountChange: ((Int) -> Unit)? = null
  private var count: Int = 0
  private var maxCount: Int = 0
  private var minCount: Int = 0

  init {
    inflate(context, R.layout.liverequest_form_number, this)
    nameView = findViewById(R.id.item_name)
    countView = findViewById(R.id.item_count)
    plusButton = findViewById(R.id.image_plus)
    minusButton = findViewById(R.id.image_moins)

    plusButton.setOnClickListener { setNewValue(count + 1, true) }
    minusButton.setOnClickListener { setNewValue(count - 1, true) }
  }

  fun setBig(isBig: Boolean) {
    if (isBig) {
      this.setPadding(
        this.paddingLeft,
        this.resources.getDimension(R.dimen.padding_small).toInt(),
        this.paddingRight,
        this.resources.getDimension(R.dimen.padding_small).toInt()
      )
    }

  }

  fun setName(text: CharSequence) {
    nameView.text = text
  }

  fun setValue(count: Int) {
    setNewValue(count, false)
  }

  /**
   * Assigns count before validating, so min 3 with max still 0 sets count to 3 even though that
   * range is empty.
   */
  fun setMinCount(countMin: Int) {
    minCount = countMin
    if (countMin > count) {
      count = countMin
    }
    setNewValue(count, true)
  }

  fun setMaxCount(countMax: Int) {
    maxCount = countMax
    if (countMax < count) {
      count = countMax
    }
    setNewValue(count, true)
  }

  fun setOnCountChange(onChange: ((Int) -> Unit)?) {
    onCountChange = onChange
  }

  /**
   * Out-of-range values keep the old count: with count 5 and max 5, newValue 6 leaves count at 5.
   * The min test runs first, so when min equals max only the minus image is light.
   */
  fun setNewValue(newValue: Int, notify: Boolean) {
    val min = minCount
    val max = maxCount
    count = if (newValue in min..max) newValue else count
    if (count == min) {
      plusButton.setImageResource(R.drawable.plus)
      minusButton.setImageResource(R.drawable.moins_light)
    } else if (count == max) {
      plusButton.setImageResource(R.drawable.plus_light)
      minusButton.setImageResource(R.drawable.moins)
    } else {
      plusButton.setImageResource(R.drawable.plus)
      minusButton.setImageResource(R.drawable.moins)
    }
    countView.text = count.toString()
    if (notify) {
      onCountChange?.invoke(count)
    }
  }
}
