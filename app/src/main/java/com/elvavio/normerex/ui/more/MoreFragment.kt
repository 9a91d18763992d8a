/*
 * Shows a resort's menu as an Epoxy list driven by MoreViewModel state: the open submenu's nodes
 * if one is set, otherwise the top-level nodes plus a loading row while they load. Each row's
 * click either opens a submenu through the view model or asks the navigator to open content or an
 * internal link. The list, bottom bar and toolbar are bound in onCreateView, and the later
 * lifecycle methods rely on them. Back handling in isEnabled first closes a submenu, then leaves
 * for the main screen.
 */
package com.elvavio.normerex.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.avatar.AvatarClickEvent
import app.analytics.userproperties.NavigateUserProperties
import app.ui.base.EpoxyListFragment
import app.more.ui.MoreMenuItemModelBuilder
import app.ui.more.moreMenuItem
import app.navigation.Enablable
import app.ui.onResume
import app.ui.setupWithState
import app.ui.toMain
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MenuNode
import com.elvavio.normerex.domain.model.MenuNodeContent
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu
import com.elvavio.normerex.domain.model.MenuNodeInternalLink
import com.elvavio.normerex.ui.common.views.AppToolbar
import app.ui.models.loadingRow
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class MoreFragment : EpoxyListFragment(),
	Enablable {

	override val viewModel: MoreViewModel by fragmentViewModel()

	lateinit var toolbar: AppToolbar
	lateinit var bottomBar : BottomNavigationView

	override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
		val subMenu = state.subMenu
		if (subMenu != null) {
			subMenu.nodeList.forEach { node ->
				moreMenuItem {
					id(node.id)
					title(node.title)
					bindNode(this@MoreFragment, this, node, state)
				}
			}
		} else {
			// nodes() gives a list only once the load has produced one; before that no node rows
			// are built here.
			state.nodes()?.forEach { node ->
				moreMenuItem {
					id(node.id)
					title(node.title)
					bindNode(this@MoreFragment, this, node, state)
				}
			}
			if (state.nodes is Loading) loadingRow { id("loading") }
		}
	}

	companion object {

		/**
		 * Picks the click action by node type; content and internal link clicks use the resortId
		 * from the state the list was built with.
		 */
		private fun bindNode(
				fragment: MoreFragment,
				builder: MoreMenuItemModelBuilder,
				node: MenuNode,
				state: MoreState
		) = builder.clickListener(
				when (node) {
					is MenuNodeCustomMenu ->
						View.OnClickListener { fragment.viewModel.openSubMenu(node) }
					is MenuNodeContent ->
						View.OnClickListener {
							fragment.viewModel.navigator.openContent(
								state.resortId,
								node.type,
								node.id,
								null
							)
						}
					is MenuNodeInternalLink -> {
						View.OnClickListener {
							fragment.viewModel.navigator.openInternalLink(
								state.resortId,
								node.link
							)
						}
					}
				})
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_more, container, false)
		recyclerView = view.findViewById(R.id.list_content)
		bottomBar = view.findViewById(R.id.bottom_bar)
		toolbar = view.findViewById(R.id.toolbar)
		// The controller is attached before the view is returned, so state updates render into
		// this list.
		recyclerView.setController(epoxyController)
		return view
	}

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	 super.onViewCreated(view, savedInstanceState)
	 withState(viewModel) { state ->
		 bottomBar.setupWithState(state.mode)
		 // An avatar tap logs an avatar event tagged with this screen plus a navigation user
		 // property.
		 toolbar.setOnUserPictureClickListener {
			 viewModel.eventLogger.also {
				 it.handler.onEvent(AvatarClickEvent("more"))
				 it.sendValues(NavigateUserProperties("MyProfile"))
			 }
		 }
	 }
 }

	override fun onResume() {
		super.onResume()
		withState(viewModel) { state ->
			bottomBar.onResume(
					viewModel.navigator,
					state.resortId,
					R.id.menu_more,
					state.mode,
					viewModel.eventLogger
			)
			viewModel.setScreenName("More")
		}
	}

	/**
	 * Reports the back press as handled in every case: an open submenu is reset to the top-level
	 * menu, otherwise the user is sent to the main screen.
	 */
	override fun isEnabled(): Boolean = withState(viewModel) { state ->
		if (state.subMenu != null) {
			viewModel.resetSubMenuToBaseMenu()
		} else {
			toMain(viewModel.navigator, state.resortId, state.mode)
		}
		true
	}
}
