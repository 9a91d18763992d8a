package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryFragment
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryState

/**
 * The "modify" of a summary section: index 0 goes back to the delivery form, index 1 to the
 * products of the order.
 */
class RoomServiceOrderSummaryClickListener(
    private val index: Int,
    private val fragment: RoomServiceOrderSummaryFragment,
    private val state: RoomServiceOrderSummaryState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        findNavController(fragment).popBackStack(if (index == 0) R.id.roomServiceOrderForm else R.id.roomServiceOrder, false)
    }
}
