/*
 * Inflates the loyalty_card layout into itself and keeps its text views and two bars so callers
 * can set name and number. setLoyaltyStatus colours all of them with one tier colour and picks the
 * tier label.
 */
package app.loyalty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.user.LoyaltyStatus

/**
 * View with all the information one needs from a Loyalty Card.
 */
class LoyaltyCardView(context: Context) : ConstraintLayout(context, null, 0) {
	val nameText: TextView
	val gmNumberText: TextView
	val validityText: TextView
	val cardNameText: TextView
	val topBar: View
	val bottomBar: View

	init {
		ViewGroup.inflate(context, R.layout.loyalty_card, this)

		nameText = findViewById(R.id.text_name)
		gmNumberText = findViewById(R.id.text_gm_number)
		validityText = findViewById(R.id.text_validity)
		cardNameText = findViewById(R.id.text_card_name)
		topBar = findViewById(R.id.top_bar)
		bottomBar = findViewById(R.id.bottom_bar)
	}

	fun setLoyaltyStatus(status: LoyaltyStatus) {
		// NONE shares turquoise with TURQUOISE, and MUST and MUSTE share the platinium colour with
		// PLATINUM; because this when is an expression, a new LoyaltyStatus value will not compile
		// until it is mapped here.
		val colorResId = when (status) {
			LoyaltyStatus.NONE, LoyaltyStatus.TURQUOISE -> R.color.turquoise
			LoyaltyStatus.SILVER -> R.color.silver
			LoyaltyStatus.GOLD -> R.color.gold
			LoyaltyStatus.PLATINUM, LoyaltyStatus.MUST, LoyaltyStatus.MUSTE -> R.color.platinium
		}
		val color = ResourcesCompat.getColor(resources, colorResId, context.theme)

		// Visibility is reset to VISIBLE first because the MUST and MUSTE branch hides the label;
		// without the reset, a card later set to another tier would keep it hidden.
		cardNameText.visibility = View.VISIBLE
		when (status) {
			LoyaltyStatus.NONE, LoyaltyStatus.TURQUOISE -> cardNameText.setText(R.string.turquoise)
			LoyaltyStatus.SILVER -> cardNameText.setText(R.string.silver)
			LoyaltyStatus.GOLD -> cardNameText.setText(R.string.gold)
			LoyaltyStatus.PLATINUM -> cardNameText.setText(R.string.platinum)
			LoyaltyStatus.MUST, LoyaltyStatus.MUSTE -> cardNameText.visibility = View.GONE
		}
		listOf(nameText, gmNumberText, validityText, cardNameText).forEach {
			it.setTextColor(color)
		}

		listOf(topBar, bottomBar).forEach {
			it.setBackgroundColor(color)
		}
	}

	fun setGmNumber(text: CharSequence) {
		gmNumberText.text = "GM $text"
	}

	fun setName(name: CharSequence) {
		nameText.text = name
	}
}
