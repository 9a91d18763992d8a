/*
 * Shows a close-only alert whose custom view is filled in once the product arrives. The product is
 * requested by id on the io scheduler. The first Success with a non-empty list sets the name, the
 * tag pictos and the description on the main thread. The subscription is kept so that onDestroy
 * can dispose it.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.network.client.Resource
import com.airbnb.mvrx.MvRx
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The details of a wine of the catalogue (its name, tags and description), opened from its row by
 * the navigator's trackFormSubmitted; the args carry the product id in menuId.
 */
class WineProductDetailsDialog : DialogFragment() {

    private val orderProductRepository: OrderProductRepository by inject()

    private var loading: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because of the !!, the dialog must be opened with WineProductDetailsArgs under
        // MvRx.KEY_ARG, or it throws here.
        val args = requireArguments().getParcelable<WineProductDetailsArgs>(MvRx.KEY_ARG)!!
        val details = WineProductDetails(requireContext())
        // Loading and Error results, and an empty list, are skipped. take(1) ends the stream after
        // the first usable list, so later emissions never redraw the view.
        loading = orderProductRepository.getOrderProducts(args.resortId, listOf(args.menuId))
            .subscribeOn(Schedulers.io())
            .filter { it is Resource.Success && it.data.isNotEmpty() }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { products ->
                val product = (products as Resource.Success).data.first()
                details.setName(product.title)
                // Tags without a picto are left out.
                details.setImageTags(product.orderProductTag.mapNotNull { it.picto })
                details.setDescription(product.description)
            }
        return AlertDialog.Builder(requireContext())
            .setView(details)
            .setPositiveButton(R.string.wine_product_details_close) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    override fun onDestroy() {
        // Disposing stops a late result from filling a view that is gone.
        loading?.dispose()
        super.onDestroy()
    }
}
