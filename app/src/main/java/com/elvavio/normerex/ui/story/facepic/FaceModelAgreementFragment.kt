/*
 * Shows the face picture terms screen as an Epoxy list built from FaceModelAgreementState: the
 * picked photo, a title, the terms text, an expandable details section, and refuse and accept
 * buttons. Click handlers receive the builder object, which also carries the fragment and the view
 * model's navigator through FaceModelAgreementBinder. invalidate shows a blocking loader while the
 * upload is in progress. The back button and the isFacePicPut subscription route navigation
 * through readState on the view model.
 */
package com.elvavio.normerex.ui.story.facepic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.base.EpoxyListFragment
import app.ui.models.CenteredImageFileModel
import app.ui.models.TwoButtonRowModel
import app.centeredtext.models.CenteredTextWithMarginModel
import app.centeredtext.models.CenteredTitleModel
import app.centeredtext.models.ResetStateClickListener
import app.centeredtext.models.SpaceViewModel
import app.centeredtext.models.TripNavigator
import app.centeredtext.models.ViewDetailsRowModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.core.MvRxEpoxyController
import com.airbnb.mvrx.Loading
import unnamed.FaceModelAgreementClickListener
import unnamed.FaceModelAgreementBinder
import app.centeredtext.models.FacePicSubmitNavigator
import app.centeredtext.models.RubricScreenOwner

class FaceModelAgreementFragment :
    EpoxyListFragment() {

    override val viewModel: FaceModelAgreementViewModel by fragmentViewModel()

    /**
     * The builder runs again on each state change. Its fixed ids let Epoxy match rows between
     * builds, so they must stay unique and stable.
     */
    override fun epoxyController(): MvRxEpoxyController =
        simpleController(viewModel, object : FaceModelAgreementBinder(this@FaceModelAgreementFragment, viewModel.navigator), (EpoxyController, FaceModelAgreementState) -> Unit {
            override fun invoke(controller: EpoxyController, state: FaceModelAgreementState) {
                val firstSpace = SpaceViewModel()
                firstSpace.id("facepic-agreement-space-1")
                firstSpace.size(30f)
                controller.add(firstSpace)

                val image = CenteredImageFileModel()
                image.idText("facepic-agreement-image")
                // The photo is loaded from the local file path in state, not from a URL.
                image.setImageFromFile(state.filePath)
                controller.add(image)

                val title = CenteredTitleModel()
                title.idText("facepic-section-title")
                title.setTitleRes(R.string.my_story_foto_acceptcgu_title)
                title.textSize(22f)
                controller.add(title)

                val secondSpace = SpaceViewModel()
                secondSpace.id("facepic-agreement-space-2")
                controller.add(secondSpace)

                val acceptText = CenteredTextWithMarginModel()
                acceptText.idText("facepic-accept-cgu-test")
                acceptText.setTitleRes(R.string.my_story_foto_acceptcgu_desc)
                acceptText.textSize(13f)
                controller.add(acceptText)

                val detailsRow = ViewDetailsRowModel()
                detailsRow.setIdText("facepic-see-details")
                detailsRow.setTextRes(R.string.my_story_foto_acceptcgu_more_link)
                // The arrow points up while the details are shown, and ResetStateClickListener
                // gets the state of this build.
                detailsRow.arrowDirectionUp(state.detailsToShow)
                detailsRow.clickListener(ResetStateClickListener(this, state))
                controller.add(detailsRow)

                // Toggling detailsToShow adds or removes only this row, which sits between the
                // details link and the third space.
                if (state.detailsToShow) {
                    val detailsText = CenteredTextWithMarginModel()
                    detailsText.idText("facepic-cgu-test")
                    detailsText.setTitleRes(R.string.my_story_foto_acceptcgu_more_desc)
                    detailsText.textSize(13f)
                    // Listener codes are 0 here, 1 on the refuse button and 2 on the accept
                    // button; each listener is given this builder object.
                    detailsText.clickListener(FaceModelAgreementClickListener(0, this))
                    controller.add(detailsText)
                }

                val thirdSpace = SpaceViewModel()
                thirdSpace.id("facepic-agreement-space-3")
                controller.add(thirdSpace)

                val buttons = TwoButtonRowModel()
                buttons.idText("facepic-accept-cgu-yes-no")
                buttons.setLeftTitle(R.string.my_story_foto_acceptcgu_cta_refuse)
                buttons.leftClickListener(FaceModelAgreementClickListener(1, this))
                buttons.setRightTitle(R.string.my_story_foto_acceptcgu_cta_accept)
                buttons.rightClickListener(FaceModelAgreementClickListener(2, this))
                controller.add(buttons)
            }
        })

    override fun invalidate() {
        super.invalidate()
        // The loader blocks input only while newPhotoUrl is Loading; any other value passes false.
        withState(viewModel) { state ->
            showBlockingLoader(state.newPhotoUrl is Loading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_face_pic_agreement, container, false
        )

        // The list view must be set before the controller is attached to it.
        recyclerView = rootView.findViewById(R.id.list_content)
        recyclerView.setController(epoxyController)

        val backImageView = rootView.findViewById<ImageView>(R.id.back_image_view)
        // Back is handled by TripNavigator, which gets the current state.
        backImageView.setOnClickListener { viewModel.readState(TripNavigator(viewModel)) }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the photo is put, the guest is taken to the trip.
        viewModel.selectSubscribe(FaceModelAgreementState::isFacePicPut) {
            viewModel.readState(FacePicSubmitNavigator(RubricScreenOwner(this, viewModel.navigator)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
