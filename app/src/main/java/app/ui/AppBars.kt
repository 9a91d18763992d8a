package app.ui

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * Shows the title with the text in a popin; its button runs the primary action.
 */
fun Fragment.setupAppBar(
    title: String,
    image: Image?,
    @StringRes textId: Int,
    cancelable: Boolean,
    subtitle: String?,
    showSecondary: Boolean,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        .setTitle(title)
        .setMessage(textId)
        .setCancelable(cancelable)
        .setPositiveButton(R.string.room_services_popin_unavailable_cta) { _, _ -> primaryAction() }
        .show()
}
