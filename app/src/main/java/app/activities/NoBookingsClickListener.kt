package app.activities

import android.view.View
import com.elvavio.normerex.ui.activities.ActivitiesFragment

/**
 * "Discover" on an empty "my days" switches to the program tab.
 */
class NoBookingsClickListener(private val fragment: ActivitiesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.updateState(ProgramTabReducer)
    }
}
