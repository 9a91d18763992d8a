package com.elvavio.normerex.ui.story.facepic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ActivityCardUtils
import app.ui.base.EpoxyListFragment
import app.ui.models.TooltipCardModel2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import java.io.File

/**
 * Creation screen: the photo picker opens at once; the picked picture is saved to a file whose path
 * is kept for the agreement screen, which opens next. The card's button opens the picker again.
 */
class FaceModelCreationFragment : EpoxyListFragment() {

    override val viewModel: FaceModelCreationViewModel by fragmentViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { _ ->
        val card = TooltipCardModel2()
        card.setId("facepic-creation")
        card.setTitleTextRes(R.string.my_story_facepic_creation_title)
        card.setTextContentRes(R.string.my_story_facepic_creation_desc)
        card.setButtonTextRes(R.string.my_story_facepic_creation_cta)
        card.setButtonClickListener(View.OnClickListener { ActivityCardUtils.showPhotoPicker(this@FaceModelCreationFragment, viewModel) })
        add(card)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picker's request code 1 with RESULT_OK and a picture keeps it; a cancelled pick
        // leaves the screen as it was.
        val picture = data?.data
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && picture != null) {
            val file = File.createTempFile("face_pic", ".jpg", requireContext().cacheDir)
            requireContext().contentResolver.openInputStream(picture)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            viewModel.updateFacePicPath(file.path)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_content_list, container, false)
        recyclerView = rootView.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker opens by itself only the first time the view is created, not on coming back.
        withState(viewModel) { state ->
            if (!state.creationViewCreated) {
                ActivityCardUtils.showPhotoPicker(this, viewModel)
                viewModel.setCreationViewCreated()
            }
        }
    }
}
