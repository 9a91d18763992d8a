/*
 * Inflates an expense row layout into this constraint layout and keeps its title, subtitle, avatar
 * and price children; callers fill the row through the setters and set the price view directly.
 */
package app.expenses.models

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadImage
import com.elvavio.normerex.R

/// View displaying a single expense with its title, subtitle, avatar and price
class ExpenseItemView(context: Context) : ConstraintLayout(context, null, 0) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val avatarView: AppCompatImageView
    @JvmField
    val priceView: TextView

    init {
        // Runs before the lookups because the child ids exist in this view only once the layout is
        // attached to it.
        inflate(context, R.layout.item_expense, this)
        titleView = findViewById(R.id.expense_title)
        subtitleView = findViewById(R.id.expense_subtitle)
        avatarView = findViewById(R.id.expense_avatar)
        priceView = findViewById(R.id.expense_price_view)
    }

    fun setAvatar(imageUrl: String?) {
        avatarView.loadImage(imageUrl)
    }

    fun setSubtitle(subtitle: CharSequence) {
        subtitleView.text = subtitle
    }

    fun setTitle(name: CharSequence) {
        titleView.text = name
    }
}
