package app.activities

import android.view.View
import com.elvavio.normerex.ui.activities.ActivitiesFragment

/**
 * Opens the login screen from the "my days" tooltip.
 */
class LoginClickListener(private val fragment: ActivitiesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.navigator.openLoginScreen()
    }
}
