package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * A fragment that displays a list of rows using a [MvRxEpoxyController].
 *
 * You must call [onCreate] if you override [onCreate]. You must call [onSaveInstanceState] and
 * onRestoreInstanceState if you override the equivalent [Fragment] methods.
 */
abstract class EpoxyListFragment : BaseMvRxFragment() {
	/**
	 * The [EpoxyRecyclerView] that displays the rows.
	 */
	lateinit var recyclerView: EpoxyRecyclerView
	
	/** Create the [MvRxEpoxyController] that will be building models for the [EpoxyRecyclerView]. */
	abstract fun epoxyController(): MvRxEpoxyController
	
	/** Save the controller in state. */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Controller state goes into the same bundle that onCreate later restores from.
		epoxyController.onSaveInstanceState(outState)
	}
	
	/** Cancel any pending model build before the view goes away. */
	override fun onDestroyView() {
		// Cancels any queued build first, so no model build runs against a destroyed view.
		epoxyController.cancelPendingModelBuild()
		super.onDestroyView()
	}
	
	/** Tell the [recyclerView] to rebuild models when [invalidate] is called. */
	override fun invalidate() {
		recyclerView.requestModelBuild()
	}
	
	/** Created lazily from [epoxyController]. */
	val epoxyController: MvRxEpoxyController by lazy { epoxyController() }
	
	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// On first creation the bundle is null. Reading epoxyController here is its first access,
		// so epoxyController() runs during onCreate.
		epoxyController.onRestoreInstanceState(bundle)
		// Duplicate models are filtered out of each build.
		epoxyController.setFilterDuplicates(true)
	}
	
	fun <S : MvRxState, A : BaseViewModel<S>> simpleController(
		viewModel: A,
		buildModels: EpoxyController.(state: S) -> Unit
	): MvRxEpoxyController = MvRxEpoxyController {
		// Builds are skipped once the view is gone or the fragment is being removed, since there
		// is nothing to show them in.
		if (view == null || isRemoving) return@MvRxEpoxyController
		withState(viewModel) { state: S -> buildModels(state) }
	}
	
	fun <A : BaseMvRxViewModel<B>, B : MvRxState, C : BaseMvRxViewModel<D>, D : MvRxState> simpleController(
		viewModel1: A,
		viewModel2: C,
		buildModels: EpoxyController.(state1: B, state2: D) -> Unit
	): MvRxEpoxyController = MvRxEpoxyController {
		if (view == null || isRemoving) return@MvRxEpoxyController
		withState(viewModel1, viewModel2) { state1: B, state2: D -> buildModels(state1, state2) }
	}
	
	
	fun navigateTo(@IdRes actionId: Int, arg: Parcelable? = null) {
		// The argument is stored under the key "mvrx:arg". A null argument navigates with no
		// bundle at all.
		val args = if(arg == null) null else Bundle().apply { putParcelable("mvrx:arg", arg) }
		findNavController(this).navigate(
			actionId,
			args
		)
	}
}
