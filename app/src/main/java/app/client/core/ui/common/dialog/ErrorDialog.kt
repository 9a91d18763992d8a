package app.client.core.ui.common.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elvavio.normerex.R

/** Tells the user that the request failed; context must be an activity. */
fun showErrorDialog(context: Context) {
    AlertDialog.Builder(context)
        .setMessage(R.string.error_server)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
