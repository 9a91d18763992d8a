/*
 * Shows a dialog confirming a wine order: it reads the order number from the
 * WineOrderConfirmationArgs and puts it into the confirmation text, and the single button only
 * closes the dialog.
 */
package com.elvavio.normerex.ui.melvotor.order.summary.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.R

/**
 * Tells the guest that the wine order is confirmed, with its number.
 */
class WineOrderConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The `!!` throws if the fragment was shown without a WineOrderConfirmationArgs stored
        // under MvRx.KEY_ARG.
        val args = requireArguments().getParcelable<WineOrderConfirmationArgs>(MvRx.KEY_ARG)!!
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.wine_order_confirmation, args.number))
            .setPositiveButton(R.string.wine_order_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
