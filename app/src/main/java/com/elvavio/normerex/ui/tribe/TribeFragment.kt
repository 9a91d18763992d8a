/*
 * Lists a trip's tribe members in an Epoxy RecyclerView, rendered by TribeMembersBuilder from
 * TribeViewModel state. It reports an analytics screen name each time it resumes.
 */
package com.elvavio.normerex.ui.tribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.EpoxyListFragment
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class TribeFragment : EpoxyListFragment() {

    override val viewModel: TribeViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel, TribeMembersBuilder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tribe, container, false).also {
            recyclerView = it.findViewById(R.id.tribe_members_list)
            recyclerView.setController(epoxyController)
            // Adds 12dp of spacing between member rows.
            recyclerView.setItemSpacingDp(12)
        }

    override fun onResume() {
        super.onResume()
        // This sits in onResume, not a one-time hook, so coming back to this screen reports the
        // name again.
        viewModel.setScreenName("MyProfile_mytribe")
    }
}
