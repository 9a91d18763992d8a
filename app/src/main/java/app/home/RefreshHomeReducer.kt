/*
 * Reads the badge count from the view model's preferences on each call and copies it into
 * badgeCount.
 */
package app.home

import com.elvavio.normerex.ui.home.HomeState
import com.elvavio.normerex.ui.home.HomeViewModel

class RefreshHomeReducer(private val viewModel:HomeViewModel) : (HomeState) -> HomeState {
	override fun invoke(p1:HomeState):HomeState {
		return p1.copy(badgeCount = viewModel.preferences.getBadgeCount())
	}
}
